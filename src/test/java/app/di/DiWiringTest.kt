package app.di

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.example.chatgpt.ui.component.main.MainViewModel
import com.example.chatgpt.ui.component.recordvideo.RecordViewModel
import com.example.chatgpt.ui.component.result.ImageResultFragment
import com.example.chatgpt.ui.component.result.ResultActivity
import com.example.chatgpt.ui.component.result.ResultViewModel
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import styleserver.StyleServer

/** The hand-written Hilt graph on the real runtime: App builds it, an activity and its fragments inject, view models come through Hilt's factory. */
@RunWith(RobolectricTestRunner::class)
class DiWiringTest {
    @Test
    fun activityFragmentsAndViewModelsAreInjected() {
        // The server runs before ResultActivity is set up and is stopped only after the view-model
        // checks.
        val server = StyleServer.start()
        val app = RuntimeEnvironment.getApplication()
        // One empty file serves as all three path extras. This test checks the wiring, not media
        // content.
        val image = File(app.filesDir, "a.png").apply { writeBytes(ByteArray(0)) }.path
        val intent = Intent(app, ResultActivity::class.java)
            .putExtra("PATH_IMAGE1", image).putExtra("PATH_IMAGE2", image).putExtra("PATH_VIDEO", image)
        val activity = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
        // Fragment transactions posted during setup run only when the main looper idles, so
        // ImageResultFragment is not added before this.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is ImageResultFragment && it.isAdded })
        // Each view model is built with its DataRepository, then gets its ErrorManager injected.
        val provider = ViewModelProvider(activity)
        // provider[it] goes through the activity's default factory, which is where Hilt's factory
        // supplies the view models.
        listOf(MainViewModel::class.java, RecordViewModel::class.java, ResultViewModel::class.java)
            .forEach { assertNotNull(provider[it].errorManager) }
        server.stop()
    }
}
