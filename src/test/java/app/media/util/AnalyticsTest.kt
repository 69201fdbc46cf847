/*
 * Logs a screen view and reads back the last event FirebaseAnalytics recorded. The event must be
 * SCREEN_VIEW, and both its SCREEN_NAME and SCREEN_CLASS must hold the name given.
 */
package app.media.util

import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsTest {
    @Test
    fun screenViewCarriesTheScreenNameTwice() {
        Analytics.logScreenView("Home")
        // last() is the event just logged, split into its name and its params bundle.
        val (name, params) = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.last()
        assertEquals(FirebaseAnalytics.Event.SCREEN_VIEW, name)
        assertEquals("Home", params!!.getString(FirebaseAnalytics.Param.SCREEN_NAME))
        assertEquals("Home", params.getString(FirebaseAnalytics.Param.SCREEN_CLASS))
    }
}
