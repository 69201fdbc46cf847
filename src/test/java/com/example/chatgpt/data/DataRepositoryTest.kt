/*
 * Builds DataRepository from its real remote and local parts, dispatching on IO, and runs it
 * against a local style server started before and stopped after each test. Each test takes the
 * first emission of a repository flow and checks its data or error code. token() fetches an access
 * token for calls that need one, and pngFile() writes a small solid-colour image to upload. The
 * server records posted bodies in server.posts.
 */
package com.example.chatgpt.data

import android.content.Context
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import app.media.util.NetworkConnectionChecker
import com.example.chatgpt.data.local.LocalData
import com.example.chatgpt.data.remote.RemoteData
import com.example.chatgpt.data.remote.ServiceGenerator
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import javax.imageio.ImageIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import styleserver.StyleServer

/** The repository as the DI graph builds it, against the stand-in style server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataRepositoryTest {
    /**
     * The Robolectric application; its cache and files directories hold the test images and the
     * video cache file.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: StyleServer
    private lateinit var repository: DataRepository

    @Before
    fun setUp() {
        server = StyleServer.start()
        repository = DataRepository(
            RemoteData(ServiceGenerator(), NetworkConnectionChecker(context)), LocalData(context), Dispatchers.IO
        )
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Asks for a token with a body that includes a hash; the !! fails the test if the call did not
     * succeed.
     */
    private fun token() = runBlocking {
        val body = """{"content":"1","hash":"h"}""".toRequestBody("application/json".toMediaTypeOrNull())
        repository.genToken(body).first().data!!.access_token
    }

    /**
     * Every call overwrites the same photo.png with a 2×2 image whose four pixels all hold the
     * given RGB value.
     */
    private fun pngFile(rgb: Int): File = File(context.cacheDir, "photo.png").apply {
        val image = BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB)
        for (x in 0..1) for (y in 0..1) image.setRGB(x, y, rgb)
        writeBytes(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }

    @Test
    fun styleMusicAndVideoListsComeFromTheServer() = runBlocking {
        val styles = repository.fetchStyle("V_17").first() as Resource.Success
        assertEquals(listOf("anime", "sketch", "oil"), styles.data!!.data.map { it.id })
        assertTrue(styles.data!!.data[2].premium)
        // Media urls come back prefixed with the server's own base url.
        assertEquals(server.url + "media/style.png", styles.data!!.data[0].url)
        val music = repository.fetchMusic().first() as Resource.Success
        assertEquals(listOf("Calm", "Upbeat", "Epic"), music.data!!.data.map { it.name })
        val videos = repository.fetchVideo("V_17").first() as Resource.Success
        assertEquals(1520, videos.data!!.data[0].like)
        assertEquals("m2", videos.data!!.data[1].music!!.id)
    }

    @Test
    fun videoListCacheIsReadBackByFetchVideoLocal() = runBlocking {
        val cache = File(context.filesDir, "video_cache.json")
        val fetched = repository.fetchVideo("V_17").first().data!!
        // Writes the fetched list as JSON; fetchVideoLocal must read the same file back into equal
        // data.
        repository.writeTemplateCache(cache, Gson().toJson(fetched))
        val local = repository.fetchVideoLocal(cache).data!!
        assertEquals(fetched.data, local.data)
        // A JSON null in the cache gives an empty list, not null data.
        repository.writeTemplateCache(cache, "null")
        assertTrue(repository.fetchVideoLocal(cache).data!!.data.isEmpty())
    }

    @Test
    fun uploadReturnsAResultMadeFromTheUploadedImage() = runBlocking {
        val result = repository.uploadFile(token(), "V_17", pngFile(0x3366cc), "anime", true, false).first()
        val url = (result as Resource.Success).data!!.content!!.image_url!!
        val image = ImageIO.read(URL(url))
        // The result image has every RGB bit of the upload flipped, so 0x3366cc comes back as
        // 0xcc9933; the mask drops the alpha byte getRGB includes.
        assertEquals(0x3366cc xor 0xFFFFFF, image.getRGB(1, 1) and 0xFFFFFF)
    }

    @Test
    fun feedbackAndTrackingArePosted() = runBlocking {
        assertTrue(repository.postSubmit(false, "too dark").first() is Resource.Success)
        assertTrue(repository.trackingError(10, 20, 30).first() is Resource.Success)
        // Posts are recorded in call order with string values; the tracking numbers 10, 20 and 30
        // map to size_out, size_in and time.
        assertEquals(
            listOf("feedback" to mapOf("like" to "false", "content" to "too dark"),
                "tracking" to mapOf("size_out" to "10", "size_in" to "20", "time" to "30")),
            server.posts
        )
    }

    @Test
    fun feedbackAnsweredWithNoContentIsASuccess() = runBlocking {
        // A second server on a free loopback port answers every path with 204 and no body.
        val noContent = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        noContent.createContext("/") { it.sendResponseHeaders(204, -1); it.close() }
        noContent.start()
        // The repository was built before this property is set, yet the next request is expected
        // to reach this second server.
        System.setProperty(ServiceGenerator.SOURCE_URL_KEY, "http://127.0.0.1:${noContent.address.port}/")
        try {
            assertTrue(repository.postSubmit(true, "none").first() is Resource.Success)
        } finally {
            noContent.stop(0)
        }
    }

    @Test
    fun removingAFavouriteAnswersOnce() = runBlocking {
        assertEquals(true, repository.addToFavourite("t1").first().data)
        // toList collects the whole flow, so this also checks that removal emits exactly one
        // value.
        assertEquals(listOf(true), repository.removeFromFavourite("t1").toList().map { it.data })
        assertEquals(false, repository.isFavourite("t1").first().data)
    }

    @Test
    fun httpErrorsKeepTheirCodeWhereRemoteDataPassesIt() = runBlocking {
        val photo = pngFile(0)
        // An unknown token gives 401 and an empty file gives 400; a token request without a hash
        // also gives 400.
        assertEquals(401, repository.uploadFile("unknown", "V_17", photo, "anime", true, false).first().errorCode)
        val empty = File(context.cacheDir, "empty.png").apply { writeBytes(ByteArray(0)) }
        assertEquals(400, repository.uploadFile(token(), "V_17", empty).first().errorCode)
        val noHash = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        assertEquals(400, repository.genToken(noHash).first().errorCode)
    }

    @Test
    fun offlineGivesMinusOneAndStyleMusicCollapseToMinusTwo() = runBlocking {
        // Clearing the active network makes the connectivity check report offline.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(-1, repository.fetchVideo("V_17").first().errorCode)
        assertEquals(-1, repository.postSubmit(true, "x").first().errorCode)
        // Offline, video and feedback report -1 but style and music report -2, and no request
        // reaches the server.
        assertEquals(-2, repository.fetchStyle("V_17").first().errorCode)
        assertEquals(-2, repository.fetchMusic().first().errorCode)
        assertTrue(server.posts.isEmpty())
    }
}
