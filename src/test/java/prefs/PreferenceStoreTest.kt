/*
 * Puts values of four types into PreferenceStore, builds the store again on the same application
 * as a restart, and reads the values back; keys never put must give the caller's default.
 */
package prefs

import org.robolectric.RuntimeEnvironment
import com.example.chatgpt.data.dto.config.ConfigLimit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Remote config, the uses counter and the language are put once and read on later starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferenceStoreTest {
    @Before
    fun start() = PreferenceStore.initialize(RuntimeEnvironment.getApplication()).build()

    @Test
    fun valuesPutBeforeARestartComeBackWithTheirType() {
        PreferenceStore.put("count_open_main", 3)
        PreferenceStore.put("language_code", "vi")
        PreferenceStore.put("config_limit", ConfigLimit(max = 20))
        PreferenceStore.put("LIST_ID_STYLE_CONTROLNET", listOf(4, 9))

        // A second initialize and build over the same application, so the reads below go through a
        // freshly built store rather than the one that took the puts.
        start()

        assertEquals(3, PreferenceStore.get("count_open_main", 1))
        assertEquals("vi", PreferenceStore.getString("language_code", "en"))
        assertEquals(20, PreferenceStore.getObject("config_limit", ConfigLimit()).max)
        assertEquals(true, PreferenceStore.get("LIST_ID_STYLE_CONTROLNET", listOf<Int>()).contains(9))
    }

    @Test
    fun keysNeverPutGiveTheDefault() {
        assertEquals(1, PreferenceStore.get("count_open_main", 1))
        assertEquals("en", PreferenceStore.getString("language_code", "en"))
        // With nothing stored, get and getObject both hand back the default ConfigLimit, whose max
        // this test expects to be 10.
        assertEquals(10, PreferenceStore.get("config_limit", ConfigLimit()).max)
        assertEquals(emptyList<String>(), PreferenceStore.getList("BUY_STYLE", ArrayList()))
    }
}
