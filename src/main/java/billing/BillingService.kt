/*
 * Keeps Play Billing state for the app in one lazily made instance: the product ids registered per
 * kind, the product details fetched for them, and the ids the user owns, mirrored into private
 * preferences. initialize builds the client and connects. A successful setup queries details for
 * every registered id, reloads owned purchases and then runs initFinishedAction. Purchases flow
 * through onPurchasesUpdated, which consumes, acknowledges or records each one and reports the
 * outcome to every listener added with addUpdateListener. The getters answer price and title
 * lookups only from details already fetched, so they return null or an empty string until setup's
 * queries have answered.
 */
package billing

import android.app.Activity
import android.content.Context
import appcontext.AppContext
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.ads.pro.purchase.PurchaseUpdateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.BasePlan
import model.Offer
import model.Plan

/**
 * The app's side of Play Billing: keeps the registered product ids, their details, and the ids the user owns
 * (also saved, for the time before purchases load). Premium is decided by ProxPurchase.isSubscribed from these.
 */
class BillingService private constructor() {

    companion object {
        private const val MAX_RETRY = 3
        private const val PREFS = "prox_purchase"
        private const val KEY_PURCHASED = "purchased_ids"
        /**
         * Created on the first getInstance call and reused after that.
         */
        private var instance: BillingService? = null

        @JvmStatic
        fun getInstance(): BillingService = instance ?: BillingService().also { instance = it }
    }

    var initFinishedAction: () -> Unit = {}
    /**
     * Reset to 0 on each successful setup; a retry is launched only while it is below MAX_RETRY.
     */
    var retryCount = 0
    /**
     * False from initialize until both purchase queries in loadPurchases succeed; a failed query
     * leaves it false.
     */
    var purchasesLoaded = false
        private set

    /** Subscriptions and remove-ads ids: owning one makes the user premium. */
    val subscriptionIds = LinkedHashSet<String>()
    /**
     * One-time and consumable ids are both queried as INAPP; only consumableIds changes how a
     * purchase is handled.
     */
    private val oneTimeIds = LinkedHashSet<String>()
    private val consumableIds = LinkedHashSet<String>()
    /**
     * Ids of owned non-consumable products; consumed purchases are never added.
     */
    val purchasedIds = HashSet<String>()
    /**
     * Empty when AppContext was never initialized or nothing has been saved.
     */
    val savedPurchasedIds: Set<String>
        get() = prefs()?.getStringSet(KEY_PURCHASED, null) ?: emptySet()

    /**
     * Keyed by product id; a later query for the same id replaces the entry.
     */
    private val products = LinkedHashMap<String, ProductDetails>()
    private val updateListeners = ArrayList<PurchaseUpdateListener>()
    private var client: BillingClient? = null

    private fun prefs() = AppContext.context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Builds a new client each call, so details and owned ids are fetched again after the
     * connection succeeds.
     */
    fun initialize(context: Context) {
        purchasesLoaded = false
        client = BillingClient.newBuilder(context).setListener(::onPurchasesUpdated).build()
        startConnection()
    }

    fun startConnection() {
        client?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // A failed setup is handled like a disconnect, so it also counts toward the retry
                // limit.
                if (result.responseCode != BillingClient.OK) return onBillingServiceDisconnected()
                retryCount = 0
                // Ids registered before the client was ready were skipped by query, so they are
                // fetched here from the stored sets.
                query(subscriptionIds.toList(), BillingClient.SUBS)
                query((oneTimeIds + consumableIds).toList(), BillingClient.INAPP)
                loadPurchases()
                initFinishedAction()
            }

            override fun onBillingServiceDisconnected() {
                if (retryCount < MAX_RETRY) CoroutineScope(Dispatchers.IO).launch { retryConnection(this@BillingService) }
            }
        })
    }

    /** Registers subscription ids (PurchaseUtils.addSubscriptionId). */
    fun refreshProducts(listId: List<String>) {
        // The ids stay registered even when the client is not ready yet, so the next successful
        // setup queries them.
        subscriptionIds += listId
        query(listId, BillingClient.SUBS)
    }

    /** Registers remove-ads ids (PurchaseUtils.setListRemoveAdsId): they count as subscriptions. */
    fun refreshOffers(list: List<String>) = refreshProducts(list)

    /** Registers one-time, non-consumable ids (PurchaseUtils.addOneTimeProductId). */
    fun consumeProducts(listId: List<String>) {
        oneTimeIds += listId
        query(listId, BillingClient.INAPP)
    }

    /** Registers consumable ids (PurchaseUtils.addConsumableId): each purchase is consumed so it can be bought again. */
    fun queryProducts(listId: List<String>) {
        consumableIds += listId
        query(listId, BillingClient.INAPP)
    }

    fun queryProductsByType(subscriptionIds: List<String>, oneTimeIds: List<String>, consumableIds: List<String>) {
        refreshProducts(subscriptionIds)
        consumeProducts(oneTimeIds)
        queryProducts(consumableIds)
    }

    private fun query(ids: List<String>, type: String) {
        // Returns without a request when there is no client, it is not ready, or the list is
        // empty.
        val ready = client?.takeIf { it.isReady && ids.isNotEmpty() } ?: return
        ready.queryProductDetails(ids, type) { result, details ->
            if (result.responseCode == BillingClient.OK) details.forEach { products[it.productId] = it }
        }
    }

    fun addUpdateListener(listener: PurchaseUpdateListener) {
        updateListeners += listener
    }

    /** [id] is a product id, a base-plan id or an offer id of a subscription. */
    fun startPurchase(activity: Activity, id: String) {
        // Looks the id up as a product id first, then as a base-plan or offer id. For example, an
        // offer id "x" misses the map and matches the product that lists an offer "x".
        val product = products[id] ?: products.values.firstOrNull { p ->
            p.subscriptionOfferDetails.any { it.basePlanId == id || it.offerId == id }
        }
        val billing = client
        if (product == null || billing == null || !billing.isReady) {
            updateListeners.forEach { it.onPurchaseFailure(BillingClient.ITEM_UNAVAILABLE, "unknown product $id") }
            return
        }
        // An exact offer match wins; otherwise the base plan's own entry, the one without an offer
        // id, is used. A plain product id matches neither, so the token is null.
        val offer = product.subscriptionOfferDetails.firstOrNull { it.offerId == id }
            ?: product.subscriptionOfferDetails.firstOrNull { it.basePlanId == id && it.offerId == null }
        billing.launchBillingFlow(activity, product, offer?.offerToken)
    }

    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // A cancelled or failed flow reaches every listener as a failure carrying the library's
        // response code.
        if (result.responseCode != BillingClient.OK || purchases == null) {
            updateListeners.forEach { it.onPurchaseFailure(result.responseCode, result.debugMessage) }
            return
        }
        purchases.forEach { purchase ->
            val id = purchase.products.first()
            // Only the first product id of a purchase decides how it is handled.
            if (id in consumableIds) {
                client?.consume(purchase.purchaseToken) { _, _ -> }
            } else {
                if (!purchase.isAcknowledged) client?.acknowledge(purchase.purchaseToken) {}
                purchasedIds += purchase.products
                savePurchases()
            }
            // Falls back to INAPP when the details were never fetched.
            val type = products[id]?.productType ?: BillingClient.INAPP
            val update = com.google.ads.pro.purchase.model.Purchase(id, type, purchase.quantity)
            updateListeners.forEach { it.onPurchaseSuccess(update) }
        }
    }

    /** Reads the owned purchases of both types; purchasesLoaded turns true once both answered. */
    fun loadPurchases() {
        val ready = client?.takeIf { it.isReady } ?: return
        val owned = HashSet<String>()
        // The INAPP query runs only inside the SUBS callback, so both results are on hand together
        // before any state changes.
        ready.queryPurchases(BillingClient.SUBS) { subs, subsList ->
            ready.queryPurchases(BillingClient.INAPP) { inapp, inappList ->
                if (subs.responseCode != BillingClient.OK || inapp.responseCode != BillingClient.OK) return@queryPurchases
                (subsList + inappList).forEach { owned += it.products }
                // Replaces the owned set as a whole, so ids no longer returned by the library drop
                // out.
                purchasedIds.clear()
                purchasedIds += owned
                purchasesLoaded = true
                savePurchases()
            }
        }
    }

    private fun savePurchases() {
        // Saves a copy, so later changes to purchasedIds do not alter the set held by the editor.
        prefs()?.edit()?.putStringSet(KEY_PURCHASED, HashSet(purchasedIds))?.apply()
    }

    fun getOffer(offerId: String): Offer? = products.values.firstNotNullOfOrNull { p ->
        p.subscriptionOfferDetails.firstOrNull { it.offerId == offerId }
            ?.let { Offer(p.productId, it.basePlanId, offerId, it.formattedPrice) }
    }

    /**
     * Only the base plan's own entry counts, never one of its offers.
     */
    fun getBasePlan(basePlanId: String): BasePlan? = products.values.firstNotNullOfOrNull { p ->
        p.subscriptionOfferDetails.firstOrNull { it.basePlanId == basePlanId && it.offerId == null }
            ?.let { BasePlan(p.productId, basePlanId, it.formattedPrice) }
    }

    /**
     * Subscriptions give null here even when their id is known.
     */
    fun getPlan(id: String): Plan? =
        products[id]?.takeIf { it.productType == BillingClient.INAPP }?.let { Plan(id, it.title, it.formattedPrice) }

    fun getProductTitle(id: String): String = products[id]?.title ?: ""

    /** The price text shown for [id]: a base plan's, an offer's (after it ends) or a one-time product's. */
    fun getProductName(id: String): String =
        getBasePlan(id)?.price ?: getOffer(id)?.price ?: getPlan(id)?.price ?: ""
}
