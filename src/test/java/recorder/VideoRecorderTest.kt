/*
 * Records a 300x300 view with a VideoRecorder whose frame source returns a 4x2 red bitmap. It then
 * reads the raw file left under filesDir/video to find that frame drawn into the downscaled
 * picture.
 */
package recorder

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode gives bitmaps real pixels, so the drawn colours can be read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoRecorderTest {
    @Test
    fun recordsProducedFramesOfTheViewIntoAFile() {
        val context = RuntimeEnvironment.getApplication()
        val view = View(context).apply { layout(0, 0, 300, 300) }
        val frame = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val started = CountDownLatch(1)
        val recorder = VideoRecorder(context, { frame }, { started.countDown() })
        recorder.startWorkerThread()
        recorder.startRecording(view, false)
        assertTrue(started.await(10, TimeUnit.SECONDS))
        var path = ""
        // path is read as soon as stopRecording returns, so its callback must have run by then.
        recorder.stopRecording { path = it }

        val file = File(path)
        assertEquals(File(context.filesDir, "video"), file.parentFile)
        val bytes = file.readBytes()
        val size = 200 * 200 * 4 // the view downscaled by 1.5
        assertTrue(bytes.size >= 16 + size)
        // The 4x2 frame is fitted to 200x100 in the middle of the 200x200 video: red there, clear above.
        val at = { x: Int, y: Int -> 16 + (y * 200 + x) * 4 }
        // at(100, 100) is 16 + (100*200 + 100)*4 = 80416, the centre pixel inside the red band at
        // rows 50 to 149; getInt reads big-endian, so the bytes are expected in A, R, G, B order.
        assertEquals(Color.RED, ByteBuffer.wrap(bytes).getInt(at(100, 100)))
        assertEquals(0, ByteBuffer.wrap(bytes).getInt(at(100, 10)))
    }
}
