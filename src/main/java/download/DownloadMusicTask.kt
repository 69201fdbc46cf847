package download

import android.app.Activity
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads a music file into the activity's filesDir under [fileName], in the background.
 * The bytes go to a ".part" file first and are renamed on success, so a caller checking
 * File(filesDir, fileName).exists() never sees a half-written file.
 */
class DownloadMusicTask(activity: Activity, private val fileName: String) {
    private val target = File(activity.filesDir, fileName)

    /** Starts the download; the future gives the file, or null for a null URL or a failed download. */
    fun execute(url: String?): Future<File?> = executor.submit(Callable { url?.let(::download) })

    private fun download(url: String): File? {
        val part = File(target.path + ".part")
        return try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return null
                // Streams the body to disk without holding the whole file in memory.
                part.outputStream().use { response.body!!.byteStream().copyTo(it) }
            }
            // If the rename fails, null is returned and finally deletes the part file.
            if (part.renameTo(target)) target else null
        } catch (e: Exception) {
            null
        } finally {
            // After a successful rename no part file is left, so this only cleans up after
            // failures.
            part.delete()
        }
    }

    private companion object {
        val client = OkHttpClient()
        /**
         * One shared daemon thread: downloads run one at a time and never keep the process alive.
         */
        val executor = Executors.newSingleThreadExecutor { Thread(it, "music-download").apply { isDaemon = true } }
    }
}
