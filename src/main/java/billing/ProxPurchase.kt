/*
 * Gives the whole app one facade over a single, lazily created BillingService, and most calls are
 * passed to it unchanged. initialize must come first: it stores the context in AppContext and then
 * starts the service. The service is built with initFinishedAction set to initBilling. When the
 * service reports that setup is done, control returns to onInitBillingFinish, which marks the
 * object initialized and runs the stored init listeners on a background coroutine. Subscription
 * checks intersect the service's purchased ids with its subscription ids.
 */
package billing

import android.app.Activity
import android.content.Context
import appcontext.AppContext
import com.google.ads.pro.purchase.PurchaseUpdateListener
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.BasePlan
import model.Offer
import model.Plan

object ProxPurchase {

    /**
     * Uses lazy in its default synchronized mode, so the first getService call from any thread
     * builds the service once, through ServiceFactory.
     */
    private val serviceHolder = lazy(ServiceFactory)
    private var initialized = false
    /**
     * Listeners stay in the list after they run, so each later onInitBillingFinish call notifies
     * all of them again.
     */
    private val initListeners = ArrayList<() -> Unit>()

    fun getService(): BillingService = serviceHolder.value

    fun startPurchase(activity: Activity, id: String) = getService().startPurchase(activity, id)
    fun refreshProducts(listId: List<String>) = getService().refreshProducts(listId)
    fun refreshOffers(list: List<String>) = getService().refreshOffers(list)
    fun consumeProducts(listId: List<String>) = getService().consumeProducts(listId)
    fun addUpdateListener(listener: PurchaseUpdateListener) = getService().addUpdateListener(listener)
    fun initialize(context: Context) {
        AppContext.init(context)
        getService().initialize(context)
    }
    fun queryProducts(listId: List<String>) = getService().queryProducts(listId)
    fun queryProductsByType(
        listSubscriptionId: List<String>,
        listOnetimeProductId: List<String>,
        listConsumableProductId: List<String>) =
            getService().queryProductsByType(listSubscriptionId, listOnetimeProductId, listConsumableProductId)
    fun addInitListener(listener: () -> Unit) {
        initListeners.add(listener)
        // If setup has already finished, the listener also runs at once on the caller's thread,
        // besides being stored.
        if (initialized) listener()
    }
    fun whenSubscribed(actionSuccess: () -> Unit, actionFailed: () -> Unit) =
       if (isSubscribed()) actionSuccess() else actionFailed()

    fun getOffer(offerId: String): Offer? = getService().getOffer(offerId)
    fun getProductTitle(id: String): String = getService().getProductTitle(id)
    fun getProductName(id: String): String = getService().getProductName(id)
    fun getBasePlan(basePlanId: String): BasePlan? = getService().getBasePlan(basePlanId)
    fun getPlan(id: String): Plan? = getService().getPlan(id)

    fun isSubscribed(): Boolean {
        val service = getService()
        // Loading is tried first, and the saved ids are used only if purchases are still not
        // loaded. disjoint returning false means at least one purchased id is also a subscription
        // id: purchased {a, s1} with subscriptions {s1} gives true.
        if (!service.purchasesLoaded) {
            service.loadPurchases()
        }
        // Falls back to the saved purchases while the current ones are not loaded
        return if (!service.purchasesLoaded) !Collections.disjoint(service.savedPurchasedIds, service.subscriptionIds)
        else !Collections.disjoint(service.purchasedIds, service.subscriptionIds)
    }

    fun onInitBillingFinish() {
        initialized = true
        // Listeners are notified after a short delay
        CoroutineScope(Dispatchers.IO).launch {
                  // Listeners run on the IO dispatcher, not on the caller's thread, 200 ms after
                  // the flag is set.
                  delay(200L)
                  initListeners.forEach { it() }
                }
    }

    /**
     * Serves as the lazy initializer. Setting initFinishedAction here makes the service report
     * completion through initBilling, which leads back to onInitBillingFinish.
     */
    private object ServiceFactory : () -> BillingService {
        override fun invoke(): BillingService =
            BillingService.getInstance().apply { initFinishedAction = ::initBilling }
    }
}
