/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry here serves. It is a
 * billing service, so it answers unpaid: no purchase is owned, a purchase flow ends with USER_CANCELED and no
 * purchase. Products are answered from the store listing, a JSON file standing in for the store console
 * (stubs/store_listing.json, or the path in the system property "billing.store.listing"): each product asked for that
 * is listed with that type, with its title and price text, or its base plans and offers with theirs. Only a test's
 * own call (approveForTest) completes a purchase. Only the members billing.BillingService calls.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import com.google.gson.JsonParser
import java.io.File

class BillingResult(val responseCode: Int, val debugMessage: String = "")

class SubscriptionOfferDetails(val basePlanId: String, val offerId: String?, val offerToken: String, val formattedPrice: String)

class ProductDetails(
    val productId: String,
    val productType: String,
    val title: String,
    val formattedPrice: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>
)

/**
 * isAcknowledged can be written here so that acknowledge can set it. Play Billing's Purchase is
 * read-only, and an acknowledgement shows only in later queries.
 */
class Purchase(val products: List<String>, val purchaseToken: String, val quantity: Int, var isAcknowledged: Boolean)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    class Builder internal constructor() {
        private var listener = PurchasesUpdatedListener { _, _ -> }
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun build() = BillingClient(listener)
    }

    var isReady = false
        private set

    fun startConnection(stateListener: BillingClientStateListener) {
        // This connects at once and answers on the caller's thread, while Play Billing answers
        // later on the main thread.
        isReady = true
        stateListener.onBillingSetupFinished(BillingResult(OK))
    }

    fun queryProductDetails(productIds: List<String>, productType: String, callback: (BillingResult, List<ProductDetails>) -> Unit) {
        // A missing or unreadable listing file throws here, while Play Billing reports failures
        // through the BillingResult.
        val listing = JsonParser.parseString(File(listingPath()).readText()).asJsonObject
        val details = productIds.mapNotNull { id ->
            val product = listing.getAsJsonObject(id)?.takeIf { it.get("type").asString == productType } ?: return@mapNotNull null
            val plans = product.getAsJsonArray("plans")?.map { it.asJsonObject }.orEmpty().map { plan ->
                val basePlanId = plan.get("basePlanId").asString
                val offerId = plan.get("offerId")?.asString
                SubscriptionOfferDetails(basePlanId, offerId, "offer-$id-$basePlanId-$offerId", plan.get("price").asString)
            }
            ProductDetails(id, productType, product.get("title").asString, product.get("price")?.asString ?: "", plans)
        }
        callback(BillingResult(OK), details)
    }

    /** The flow ends at once: with a purchase only for a product a test approved, else USER_CANCELED. */
    fun launchBillingFlow(activity: Activity, product: ProductDetails, offerToken: String?): BillingResult {
        if (product.productId !in approvedForTest) {
            listener.onPurchasesUpdated(BillingResult(USER_CANCELED, "not paid"), null)
            return BillingResult(OK)
        }
        val purchase = Purchase(listOf(product.productId), "token-" + (owned.size + 1) + "-" + product.productId, 1, false)
        owned[purchase.purchaseToken] = product.productType to purchase
        listener.onPurchasesUpdated(BillingResult(OK), listOf(purchase))
        return BillingResult(OK)
    }

    fun queryPurchases(productType: String, callback: (BillingResult, List<Purchase>) -> Unit) =
        callback(BillingResult(OK), owned.values.filter { it.first == productType }.map { it.second })

    fun consume(purchaseToken: String, callback: (BillingResult, String) -> Unit) =
        callback(BillingResult(if (owned.remove(purchaseToken) != null) OK else ITEM_NOT_OWNED), purchaseToken)

    fun acknowledge(purchaseToken: String, callback: (BillingResult) -> Unit) {
        val purchase = owned[purchaseToken]?.second
        purchase?.isAcknowledged = true
        callback(BillingResult(if (purchase != null) OK else ITEM_NOT_OWNED))
    }

    companion object {
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_UNAVAILABLE = 4
        const val ITEM_NOT_OWNED = 8
        const val SUBS = "subs"
        const val INAPP = "inapp"

        private val owned = LinkedHashMap<String, Pair<String, Purchase>>()
        private val approvedForTest = HashSet<String>()

        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        /** Test only: the next purchase flows of [productId] complete with a purchase. */
        fun approveForTest(productId: String) = approvedForTest.add(productId)

        /** Test only: back to unpaid. */
        fun resetForTest() {
            owned.clear(); approvedForTest.clear()
        }

        private fun listingPath(): String = System.getProperty("billing.store.listing") ?: "stubs/store_listing.json"
    }
}
