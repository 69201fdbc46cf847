/*
 * Saves a language and country in PreferenceStore, then creates a minimal BaseActivity subclass
 * and expects its resources' locale to match them.
 */
package com.example.chatgpt.ui.base

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.PreferenceStore

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseActivityTest {
    /**
     * Empty overrides give a BaseActivity with no view binding or observers.
     */
    class PlainScreen : BaseActivity() {
        override fun initViewBinding() {}
        override fun observeViewModel() {}
    }

    /** The language saved on the language screen is applied to every screen as it opens. */
    @Test
    fun screensOpenInTheSavedLanguage() {
        // The plain Application configured here does not build the store, so the test builds it
        // before saving.
        PreferenceStore.initialize(RuntimeEnvironment.getApplication()).build()
        PreferenceStore.put("language_code", "vi")
        PreferenceStore.put("country", "VN")

        // Only create runs, so the saved locale must already be applied by the end of onCreate.
        val screen = Robolectric.buildActivity(PlainScreen::class.java).create().get()

        val locale = screen.resources.configuration.locales[0]
        assertEquals("vi", locale.language)
        assertEquals("VN", locale.country)
    }
}
