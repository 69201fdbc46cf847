/*
 * Exercises PurchaseUtils against the billing client's test hooks. Before each test it resets the
 * client, connects, and registers the subscription, remove-ads and consumable ids. It also
 * registers a listener that appends each success to bought and each failure code to failed. Tests
 * buy through PurchaseUtils and read the outcome from those two lists and from premium().
 */
package billing

import android.app.Activity
import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.android.billingclient.api.BillingClient
import com.brinedor.purchase.PurchaseUtils
import com.google.ads.pro.purchase.PurchaseUpdateListener
import com.google.ads.pro.purchase.model.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseFlowTest {
    /**
     * Filled only by the listener registered in start; JUnit creates a new instance for each test,
     * so both lists begin empty.
     */
    private val bought = ArrayList<Purchase>()
    private val failed = ArrayList<Int>()
    private lateinit var activity: Activity

    /**
     * The !! assumes setActionPurchase has called one of the two callbacks before returning; if
     * neither ran synchronously it throws.
     */
    private fun premium(): Boolean {
        var premium: Boolean? = null
        PurchaseUtils.setActionPurchase({ premium = true }, { premium = false })
        return premium!!
    }

    @Before
    fun start() {
        BillingClient.resetForTest()
        // As the app's start does: connect, then register the ids
        ProxPurchase.initialize(RuntimeEnvironment.getApplication())
        PurchaseUtils.addSubscriptionId(listOf("animaker_premium"))
        // The subscription id is also the remove-ads id, so owning it is what makes premium()
        // report true.
        PurchaseUtils.setListRemoveAdsId(listOf("animaker_premium"))
        PurchaseUtils.addConsumableId(listOf("theme_ai"))
        PurchaseUtils.addPurchaseUpdateListener(object : PurchaseUpdateListener {
            override fun onPurchaseSuccess(purchase: Purchase) { bought += purchase }
            override fun onPurchaseFailure(code: Int, message: String) { failed += code }
        })
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun unpaidByDefault_buyEndsWithoutPurchase() {
        assertEquals("4.99 USD", PurchaseUtils.getPrice("premium-monthly"))
        assertEquals("1.99 USD", PurchaseUtils.getPrice("weekly-free-trial"))
        PurchaseUtils.buy(activity, "premium-monthly")
        PurchaseUtils.buy(activity, "no-such-plan")
        // Failures arrive in call order: the real plan as a user cancel, since nothing is
        // approved, and the unknown plan as unavailable.
        assertEquals(listOf(BillingClient.USER_CANCELED, BillingClient.ITEM_UNAVAILABLE), failed)
        assertTrue(bought.isEmpty())
        assertFalse(premium())
    }

    @Test
    fun testApprovedSubscription_takesSuccessBranch_andStaysAfterRestart() {
        // Approval comes before the buy. The reported purchase carries the subscription id and
        // SUBS type rather than the plan name "weekly-free-trial".
        BillingClient.approveForTest("animaker_premium")
        PurchaseUtils.buy(activity, "weekly-free-trial")
        assertEquals(listOf(Purchase("animaker_premium", BillingClient.SUBS, 1)), bought)
        assertTrue(premium())
        // Reconnecting as a new start would must find the owned subscription again, so premium
        // stays true.
        ProxPurchase.initialize(activity)
        assertTrue(premium())
    }

    @Test
    fun consumable_isConsumed_andGivesNoPremium() {
        BillingClient.approveForTest("theme_ai")
        assertEquals("0.99 USD", PurchaseUtils.getPrice("theme_ai"))
        PurchaseUtils.buy(activity, "theme_ai")
        PurchaseUtils.buy(activity, "theme_ai")
        // Both buys of the one consumable must succeed, each reported with the INAPP type.
        assertEquals(2, bought.count { it.productId == "theme_ai" && it.type == BillingClient.INAPP })
        ProxPurchase.getService().loadPurchases()
        // After reloading, the consumable is not among the purchased ids; it is not the remove-ads
        // id, so premium stays false.
        assertFalse("theme_ai" in ProxPurchase.getService().purchasedIds)
        assertFalse(premium())
    }
}
