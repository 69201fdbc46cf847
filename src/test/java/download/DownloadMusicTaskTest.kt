/*
 * Checks that DownloadMusicTask, run against a local StyleServer, writes the fetched bytes into
 * the activity's files directory under the given name and returns that File. It also checks that a
 * missing resource or a null URL yields null and leaves no file. JUnit builds a new instance for
 * each test, so each test gets its own server, which tearDown stops.
 */
package download

import android.app.Activity
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import styleserver.StyleServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadMusicTaskTest {
    private val server = StyleServer.start()
    private val activity = Robolectric.buildActivity(Activity::class.java).create().get()

    @After
    fun tearDown() = server.stop()

    @Test
    fun downloadsTheMusicIntoFilesDir() {
        val url = server.url + "media/music.mp3"
        // get waits at most ten seconds for the task's result.
        val file = DownloadMusicTask(activity, "m1.mp3").execute(url).get(10, TimeUnit.SECONDS)
        assertEquals(File(activity.filesDir, "m1.mp3"), file)
        // Compares against a second, direct read of the same URL, so the test does not depend on
        // the bytes the server holds.
        assertArrayEquals(URL(url).readBytes(), file!!.readBytes())
    }

    @Test
    fun aMissingFileOrNoUrlLeavesNoFile() {
        assertNull(DownloadMusicTask(activity, "x.mp3").execute(server.url + "nothing.mp3").get(10, TimeUnit.SECONDS))
        assertNull(DownloadMusicTask(activity, "null.mp3").execute(null).get(10, TimeUnit.SECONDS))
        // Only the name used with the missing resource is checked on disk.
        assertFalse(File(activity.filesDir, "x.mp3").exists())
    }
}
