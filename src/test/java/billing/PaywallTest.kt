package billing

import android.app.Application
import app.media.util.AdHelper
import com.android.billingclient.api.BillingClient
import com.brinedor.purchase.PurchaseUtils
import com.example.chatgpt.ui.component.sub.SubAllActivity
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

/** The paywall opens from AdHelper, shows the store's prices, and a Buy tap leaves the user unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallTest {
    @Test
    fun paywallShowsPrices_buyLeavesUserUnpaid_purchaseClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        prefs.PreferenceStore.initialize(app).build() // as App.onCreate does
        BillingClient.resetForTest()
        BillingClient.declareOfferForTest("animaker_premium", "premium-annual", null, "29.99 USD")
        ProxPurchase.initialize(app)
        PurchaseUtils.addSubscriptionId(listOf("animaker_premium"))

        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AdHelper.startSubscriptionActivity(home)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SubAllActivity::class.java.name, intent.component?.className)

        val controller = Robolectric.buildActivity(SubAllActivity::class.java, intent).setup()
        val paywall = controller.get()
        assertEquals("29.99 USD", paywall.findViewById<android.widget.TextView>(ai.aianime.aiart.filter.R.id.tv_year).text.toString())

        paywall.findViewById<android.view.View>(ai.aianime.aiart.filter.R.id.bt_Continue).performClick()
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse(paywall.isFinishing)

        BillingClient.approveForTest("animaker_premium")
        paywall.findViewById<android.view.View>(ai.aianime.aiart.filter.R.id.bt_Continue).performClick()
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(paywall.isFinishing)
    }
}
