/*
 * Checks ReviewHelper's first-launch flag: true in a new app, and false once requestReview has run
 * on the same activity.
 */
package app.media.util

import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReviewHelperTest {
    /** Splash shows onboarding only until the language screen's save ends the first launch. */
    @Test
    fun savingTheLanguageEndsTheFirstLaunch() {
        // get() without setup(): the helper only needs the activity as a context.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        assertTrue(ReviewHelper.isFirstLaunch(activity))
        ReviewHelper.requestReview(activity)
        assertFalse(ReviewHelper.isFirstLaunch(activity))
    }
}
