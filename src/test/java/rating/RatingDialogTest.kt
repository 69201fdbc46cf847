/*
 * Drives the rating dialog that RateUtils shows as RatingManager.dialogFragment in a Robolectric
 * FragmentActivity. Before each test, the listener set in the config records every callback as a
 * string in heard, and the dialog must be shown. Each test then clicks stars or submit and checks
 * the callbacks in order, the alert or store intent that follows, and whether the app counts as
 * rated and the dialog can show again.
 */
package rating

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.brinedor.proxads.R
import com.brinedor.rate.RateUtils
import com.google.rate.ProxRateConfig
import com.google.rate.RatingDialogListener
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RatingDialogTest {
    private val heard = ArrayList<String>()
    private lateinit var activity: FragmentActivity

    /**
     * Advances the main looper clock by the given seconds and runs what falls due; with 0 it runs
     * only tasks that are already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    private fun view(id: Int): View = RatingManager.dialogFragment.requireView().findViewById<View>(id)!!
    private fun shown() = RatingManager.dialogFragment.isAdded

    @Before
    fun start() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RateUtils.init()
        RateUtils.setConfig(ProxRateConfig().apply {
            setListener(object : RatingDialogListener() {
                override fun onChangeStar(star: Int) { heard += "star$star" }
                override fun onRated() { heard += "rated" }
                override fun onSubmitButtonClicked(rate: Int, comment: String) { heard += "submit$rate:$comment" }
            })
        })
        // idle runs tasks posted to the main looper, such as a fragment commit, before shown is
        // checked.
        RateUtils.showIfNeed(activity, activity.supportFragmentManager)
        idle()
        assertTrue(shown())
    }

    /**
     * Shared end of a rating: after one second of looper time the dialog is gone, the app is
     * rated, and a new showIfNeed adds nothing.
     */
    private fun assertRuleStopsShowing() {
        idle(1)
        assertFalse(shown())
        assertTrue(RateUtils.isRated(activity))
        RateUtils.showIfNeed(activity, activity.supportFragmentManager)
        idle()
        assertFalse(shown())
    }

    @Test
    fun twoStarsWithComment_thanksAndStays() {
        view(R.id.btn_rate2).performClick()
        assertEquals(View.VISIBLE, view(R.id.comment).visibility)
        (view(R.id.comment) as EditText).setText("too slow")
        view(R.id.submit).performClick()
        // The star change comes first, then rated, then the submit with its rate and comment.
        assertEquals(listOf("star2", "rated", "submit2:too slow"), heard)
        assertEquals(activity.getString(R.string._thanks), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertRuleStopsShowing()
    }

    @Test
    fun fiveStars_opensStoreListing() {
        view(R.id.btn_rate5).performClick()
        // Five stars starts the market intent for this package directly, so no submit callback is
        // heard.
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals(listOf("star5", "rated"), heard)
        assertRuleStopsShowing()
    }

    @Test
    fun submitWithoutStar_warnsAndLeavesAppUnrated() {
        view(R.id.submit).performClick()
        assertEquals(activity.getString(R.string._please_select_star),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertTrue(shown())
        assertFalse(RateUtils.isRated(activity))
        assertTrue(heard.isEmpty())
    }
}
