/*
 * Checks the debounced click listener: a second click at the same clock time is dropped, and a
 * click one second later goes through.
 */
package app.media.util

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewExtensionsTest {
    @Test
    fun aSecondClickInsideTheWindowIsDropped() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setDebouncedClickListener { clicks++ }
        // the last click time is process-wide: start well past any click of an earlier test
        ShadowSystemClock.advanceBy(Duration.ofDays(1))

        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        // A click exactly 1000 ms after the first is accepted, so the blocking window is at most
        // one second.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000))
        view.performClick()
        assertEquals(2, clicks)
    }
}
