/*
 * STAND-IN for the app's style server (the remote host behind ServiceGenerator, which no registry
 * serves). A small HTTP server on 127.0.0.1 at a free port, started by the start command and by the
 * tests that need it; start() points the app's base-URL settings at it. It serves the style, music,
 * trending-video and recipe lists from the JSON files in stubs/styleserver/data (with "{base}"
 * replaced by its own address) and their placeholder media, issues tokens and requires one on
 * upload, answers feedback and error-tracking posts, and answers 401 without a valid token and 400
 * on an empty upload. The restyling renderer is not rebuilt: the result of an upload is the
 * uploaded image with its colours inverted (a file that is no image comes back as uploaded).
 */
package styleserver

import com.example.chatgpt.data.remote.ServiceGenerator
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

class StyleServer private constructor(private val dataDir: File) {

    companion object {
        /** Setting for the folder of the list files and media; default: stubs/styleserver/data. */
        const val DATA_DIR_KEY = "style.server.data"

        /** Starts a server and points both of the app's base URLs at it. */
        @JvmStatic
        fun start(): StyleServer {
            val server = StyleServer(File(System.getProperty(DATA_DIR_KEY, "stubs/styleserver/data")))
            server.http.start()
            System.setProperty(ServiceGenerator.SOURCE_URL_KEY, server.url)
            System.setProperty(ServiceGenerator.API_URL_KEY, server.url)
            return server
        }

        @JvmStatic
        fun main(args: Array<String>) {
            println("style server at " + start().url)
        }
    }

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val jsonMap = Moshi.Builder().build().adapter(Map::class.java)
    private val tokens = ConcurrentHashMap.newKeySet<String>()
    private val results = ConcurrentHashMap<String, ByteArray>()

    /** Feedback and tracking posts received, as (path, form fields). */
    val posts = CopyOnWriteArrayList<Pair<String, Map<String, String>>>()

    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    init {
        http.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                send(ex, 500, json(mapOf("msg" to e.toString())))
            }
        }
    }

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val list = mapOf("/styles" to "styles.json", "/music" to "music.json",
            "/videos" to "videos.json", "/recipes" to "recipes.json")[path]
        when {
            list != null -> send(ex, 200, File(dataDir, list).readText().replace("{base}", url).toByteArray())
            path.startsWith("/media/") -> send(ex, 200, File(dataDir, "media/" + File(path).name).readBytes(), "")
            path.startsWith("/results/") -> results[File(path).name]?.let { send(ex, 200, it, "") }
                ?: send(ex, 404, json(mapOf("msg" to "no such result")))
            path == "/token" -> token(ex)
            path.startsWith("/upload/") -> upload(ex)
            path == "/feedback" || path == "/tracking" -> {
                posts.add(path.substring(1) to form(String(ex.requestBody.readBytes())))
                send(ex, 200, json(mapOf("code" to "200")))
            }
            else -> send(ex, 404, json(mapOf("msg" to "not found")))
        }
    }

    /** The body is {content: nonce, hash: ...}; both must be present to get a token. */
    private fun token(ex: HttpExchange) {
        val body = jsonMap.fromJson(String(ex.requestBody.readBytes())) ?: emptyMap<Any, Any>()
        if (body["content"]?.toString().isNullOrEmpty() || body["hash"]?.toString().isNullOrEmpty()) {
            return send(ex, 400, json(mapOf("msg" to "content and hash required")))
        }
        val token = UUID.randomUUID().toString()
        tokens.add(token)
        send(ex, 200, json(mapOf("access_token" to token, "token_type" to "bearer")))
    }

    private fun upload(ex: HttpExchange) {
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        if (token == null || token !in tokens) {
            return send(ex, 401, json(mapOf("msg" to "token required")))
        }
        val parts = multipart(ex.requestHeaders.getFirst("Content-Type") ?: "", ex.requestBody.readBytes())
        val file = parts["file"]
        if (file == null || file.second.isEmpty()) {
            return send(ex, 400, json(mapOf("msg" to "empty upload")))
        }
        val (name, result) = restyle(file.first, file.second)
        val content = if (query(ex)["url"] == "true") {
            results[name] = result
            mapOf("image_url" to url + "results/" + name)
        } else {
            mapOf("base64_image" to Base64.getEncoder().encodeToString(result))
        }
        send(ex, 200, json(mapOf("msg" to "success", "content" to content)))
    }

    /** The renderer's place: an image comes back as PNG with inverted colours, anything else as sent. */
    private fun restyle(fileName: String, bytes: ByteArray): Pair<String, ByteArray> {
        val id = UUID.randomUUID().toString()
        val image = try {
            ImageIO.read(ByteArrayInputStream(bytes))
        } catch (e: Exception) {
            null
        } ?: return "$id.${fileName.substringAfterLast('.', "bin")}" to bytes
        for (x in 0 until image.width) for (y in 0 until image.height) {
            image.setRGB(x, y, image.getRGB(x, y) xor 0x00FFFFFF)
        }
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return "$id.png" to out.toByteArray()
    }

    /** Multipart form fields by name: (file name or "", bytes). */
    private fun multipart(contentType: String, body: ByteArray): Map<String, Pair<String, ByteArray>> {
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return emptyMap()
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
            val data = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            name to (fileName to data.toByteArray(Charsets.ISO_8859_1))
        }.toMap()
    }

    private fun form(text: String): Map<String, String> = text.split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun query(ex: HttpExchange) = form(ex.requestURI.rawQuery ?: "")

    private fun json(value: Map<String, Any>) = jsonMap.toJson(value).toByteArray()

    private fun send(ex: HttpExchange, code: Int, body: ByteArray, type: String = "application/json") {
        if (type.isNotEmpty()) ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
}
