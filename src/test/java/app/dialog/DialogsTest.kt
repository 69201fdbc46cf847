/*
 * Shows each app dialog on a plain Activity, taps its buttons by view id, and checks two things:
 * whether the dialog closed, and which listener calls were recorded in heard. start() resets
 * billing, initializes purchases on a new activity and registers theme_ai as consumable, which
 * BuyStyleDialog uses for its price. The main looper is idled after each show and tap. The
 * countdown and debounce cases advance the looper by whole seconds.
 */
package app.dialog

import ai.aianime.aiart.filter.R
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import billing.ProxPurchase
import com.android.billingclient.api.BillingClient
import com.brinedor.purchase.PurchaseUtils
import com.example.chatgpt.data.dto.video.VideoType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.dialog.CreateDialog
import java.time.Duration

/** Each dialog shown on an activity, its buttons tapped, and what its listener hears. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogsTest {
    /**
     * Assigned by activity(), which start() calls, so every test has a resumed activity to show
     * dialogs on.
     */
    private lateinit var activity: Activity
    /**
     * Listener calls in order; a silent exit button adds nothing, so the list has fewer entries
     * than taps.
     */
    private val heard = ArrayList<String>()

    @Before
    fun start() {
        // Clears billing state that earlier tests left, before purchases are initialized again.
        BillingClient.resetForTest()
        ProxPurchase.initialize(activity())
        PurchaseUtils.addConsumableId(listOf("theme_ai"))
    }

    private fun activity(): Activity {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return activity
    }

    /** Shows [make]'s dialog, taps [id] on it, and returns whether it is still showing. */
    private fun <D : Dialog> tap(id: Int, make: () -> D): Boolean {
        // A new dialog each time, because the dialog from the previous tap has already been
        // dismissed.
        val d = make().apply { show() }
        // Idling lets the show settle before the click, and then lets the click's posted work run
        // before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle()
        d.findViewById<android.view.View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return d.isShowing
    }

    private fun text(d: Dialog, id: Int) = d.findViewById<TextView>(id).text.toString()

    @Test
    fun buyStyle_showsTitleMessagePrice_buyAndCancelReachListener() {
        // Only the name is set; it fills the title and message strings checked below.
        val style = VideoType(name = "Anime")
        val l = object : BuyStyleDialog.Listener {
            override fun onBuy() { heard += "buy" }
            override fun onCancel() { heard += "cancel" }
        }
        val d = BuyStyleDialog(activity, style, l).apply { show() }
        assertEquals("Purchase the Anime effect", text(d, R.id.tv_title))
        assertEquals("Buy the Anime style to use it in your videos", text(d, R.id.tv_message))
        // The price comes from PurchaseUtils for theme_ai, so the label matches whatever price
        // billing reports.
        assertEquals("Buy for " + PurchaseUtils.getPrice("theme_ai"), text(d, R.id.btn_upgrade))
        d.findViewById<android.view.View>(R.id.btn_upgrade).performClick()
        assertFalse(d.isShowing)
        // Both buttons close the dialog; between them they add exactly one cancel to heard.
        assertFalse(tap(R.id.btn_watch_ad) { BuyStyleDialog(activity, style, l) })
        assertFalse(tap(R.id.btn_exit) { BuyStyleDialog(activity, style, l) })
        assertEquals(listOf("buy", "cancel"), heard)
    }

    @Test
    fun getMoreUses_upgradeConfirms_watchAdCancels_exitIsSilent() {
        val l = object : ConfirmDialog.Listener {
            override fun onConfirm() { heard += "confirm" }
            override fun onCancel() { heard += "cancel" }
        }
        // Upgrade reaches onConfirm and watch-ad reaches onCancel; exit closes without a call, so
        // three taps give two entries.
        for (id in listOf(R.id.btn_upgrade, R.id.btn_watch_ad, R.id.btn_exit))
            assertFalse(tap(id) { ConfirmDialog(activity, l) })
        assertEquals(listOf("confirm", "cancel"), heard)
    }

    @Test
    fun limitedUses_upgradeConfirms_watchAdCancels_exitIsSilent() {
        val l = object : UpgradeDialog.Listener {
            override fun onConfirm() { heard += "confirm" }
            override fun onCancel() { heard += "cancel" }
        }
        // Same mapping as the previous dialog: every tap closes it, and exit alone is not heard.
        for (id in listOf(R.id.btn_upgrade, R.id.btn_watch_ad, R.id.btn_exit))
            assertFalse(tap(id) { UpgradeDialog(activity, l) })
        assertEquals(listOf("confirm", "cancel"), heard)
    }

    @Test
    fun maxUses_upgradeConfirms_exitIsSilent() {
        val l = object : SingleActionDialog.Listener {
            override fun onConfirm() { heard += "confirm" }
        }
        // This dialog has no watch-ad button; only upgrade reaches the listener.
        for (id in listOf(R.id.btn_upgrade, R.id.btn_exit))
            assertFalse(tap(id) { SingleActionDialog(activity, l) })
        assertEquals(listOf("confirm"), heard)
    }

    @Test
    fun watermark_premiumAndWatchAdReachListener_exitIsSilent() {
        val l = object : WatermarkDialog.Listener {
            override fun onPremium() { heard += "premium" }
            override fun onCancel() { heard += "ad" }
        }
        // Watch-ad reaches onCancel, which the test records as "ad".
        for (id in listOf(R.id.btn_upgrade, R.id.btn_watch_ad, R.id.btn_exit))
            assertFalse(tap(id) { WatermarkDialog(activity, l) })
        assertEquals(listOf("premium", "ad"), heard)
    }

    @Test
    fun serverError_countsDownFifteenSecondsToOk_buttonsReachListener() {
        val l = object : CountdownRetryDialog.ActionListener {
            override fun onDecline() { heard += "decline" }
            override fun onAccept() { heard += "accept" }
        }
        val d = CountdownRetryDialog(activity, l).apply { show() }
        // Five seconds into the fifteen-second countdown the label reads about 10; the pattern
        // accepts 09 to 11 to allow for tick timing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(text(d, R.id.btn_upgrade), text(d, R.id.btn_upgrade).matches(Regex("Try again in (09|1[01])s")))
        // Eleven more seconds, 16 in all, pass the end of the countdown, and the label becomes OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals("OK", text(d, R.id.btn_upgrade))
        // Upgrade gives accept once the countdown is over; exit on a second dialog gives decline.
        d.findViewById<android.view.View>(R.id.btn_upgrade).performClick()
        assertFalse(d.isShowing)
        assertFalse(tap(R.id.btn_exit) { CountdownRetryDialog(activity, l) })
        assertEquals(listOf("accept", "decline"), heard)
    }

    @Test
    fun newFilterPromo_createHandsBackFirstMusic_exitIsSilent() {
        // With two music ids, create must return the first, m7.
        val style = VideoType(name = "Ghibli", musicIds = listOf("m7", "m8"))
        val l = object : FilterPromoDialog.FilterListener {
            override fun onFilterChosen(musicId: String) { heard += musicId }
        }
        assertFalse(tap(R.id.btn_upgrade) { FilterPromoDialog(activity, style, l) })
        assertFalse(tap(R.id.btn_exit) { FilterPromoDialog(activity, style, l) })
        assertEquals(listOf("m7"), heard)
    }

    @Test
    fun tryEffect_closeAndCreateReachListener_backDoesNotClose() {
        val make = {
            CreateDialog(activity).apply {
                listener = object : CreateDialog.CreateDialogListener {
                    override fun onClose() { heard += "close" }
                    override fun onCreateYours() { heard += "create" }
                }
            }
        }
        // the buttons ignore taps within a second of the last one (and of clock start)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val d = make().apply { show() }
        // Back is ignored, so the dialog stays showing.
        d.onBackPressed()
        assertTrue(d.isShowing)
        d.findViewById<android.view.View>(R.id.btn_exit).performClick()
        assertFalse(d.isShowing)
        // Two more seconds, so the create tap falls outside the one-second window after the exit
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Create closes the dialog and reports create through the listener set in make.
        assertFalse(tap(R.id.llCreateYours2, make))
        assertEquals(listOf("close", "create"), heard)
    }
}
