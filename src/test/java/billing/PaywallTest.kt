/*
 * Drives the subscription paywalls under Robolectric, with no App start. Setup first prepares
 * preferences, resets billing, connects purchases and registers the subscription id. The all-plans
 * screen is then opened from the intent the ad helper starts, and its rendered prices are read.
 * Buy taps are expected to leave both paywalls open until the billing client's test hook approves
 * the subscription. After that approval, the same Continue tap closes the screen.
 */
package billing

import ai.aianime.aiart.filter.R
import android.app.Application
import app.media.util.AdHelper
import com.android.billingclient.api.BillingClient
import com.brinedor.purchase.PurchaseUtils
import com.example.chatgpt.ui.component.sub.SubAllActivity
import com.example.chatgpt.ui.component.sub.SubWeekActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The paywalls open from the app, show the store listing's prices, and a Buy tap leaves the user unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallTest {
    @Test
    fun paywallShowsPrices_buyLeavesUserUnpaid_purchaseClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        prefs.PreferenceStore.initialize(app).build() // as App.onCreate does
        // Clears any purchase an earlier test approved, so the user starts unpaid; every
        // isFinishing check below depends on that starting state.
        BillingClient.resetForTest()
        ProxPurchase.initialize(app)
        // This is the same id approveForTest approves near the end, which is what lets the final
        // Continue tap succeed.
        PurchaseUtils.addSubscriptionId(listOf("animaker_premium"))

        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AdHelper.startSubscriptionActivity(home)
        // The helper only starts an activity on home; Robolectric records that intent, and the
        // test replays it to build the paywall.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SubAllActivity::class.java.name, intent.component?.className)

        val controller = Robolectric.buildActivity(SubAllActivity::class.java, intent).setup()
        val paywall = controller.get()
        fun text(activity: android.app.Activity, id: Int) = activity.findViewById<android.widget.TextView>(id).text.toString()
        // The three view ids are read in order and compared pairwise with the weekly, monthly and
        // yearly listing prices.
        assertEquals(listOf("1.99 USD", "4.99 USD", "29.99 USD"), listOf(R.id.tv_price_week, R.id.tv_price_month, R.id.tv_year).map { text(paywall, it) })

        // Monthly is picked, then Continue starts a purchase; nothing is approved yet, so the
        // screen is expected to stay open.
        paywall.findViewById<android.view.View>(R.id.bt_month).performClick()
        paywall.findViewById<android.view.View>(R.id.bt_Continue).performClick()
        // Runs main-looper work posted within the next two seconds, so a purchase result delivered
        // later on that looper arrives before the check.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse(paywall.isFinishing)

        SubWeekActivity.start(home)
        // Built from the intent start recorded on home, the same way as the all-plans screen.
        val weekly = Robolectric.buildActivity(SubWeekActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals("1.99 USD", text(weekly, R.id.tv_price))
        // Turning the switch on changes the second price line to the weekly price with a "/week"
        // suffix.
        weekly.findViewById<android.widget.CompoundButton>(R.id.sw_enable).isChecked = true
        assertEquals("1.99 USD/week", text(weekly, R.id.tv_content_price2))
        weekly.findViewById<android.view.View>(R.id.bt_Continue).performClick()
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse(weekly.isFinishing)

        // From here a buy of this subscription succeeds, so the first paywall's Continue tap now
        // ends with it finishing.
        BillingClient.approveForTest("animaker_premium")
        paywall.findViewById<android.view.View>(R.id.bt_Continue).performClick()
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(paywall.isFinishing)
    }
}
