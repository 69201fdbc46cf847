/*
 * Checks that FileDeleter.deleteFiles removes a file from filesDir and calls back only after the
 * file is gone.
 */
package storage

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileDeleterTest {
    /** The gallery leaves the detail screen only once the saved file is gone. */
    @Test
    fun deletesTheFilesThenCallsBack() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.filesDir, "ANIMEAI_1.mp4").apply { writeText("v") }
        var done = false
        // done is read right after the call, so the callback must run before deleteFiles returns,
        // and it must find the file already missing.
        FileDeleter.deleteFiles(context, listOf(file)) { done = !file.exists() }
        assertTrue(done)
        assertFalse(file.exists())
    }
}
