/*
 * Exposes billing operations as Java-callable static methods, each forwarding one call to the
 * ProxPurchase object with no logic or state of its own. Product ids are registered through the
 * list methods. Listeners and the success and failure actions are handed to ProxPurchase to
 * invoke, and buy, price and plan lookups read from it by id. Methods marked
 * @Throws(InterruptedException) declare that checked exception so Java callers must handle it.
 */
package com.brinedor.purchase

import android.app.Activity
import androidx.annotation.Keep
import billing.ProxPurchase
import com.google.ads.pro.purchase.PurchaseUpdateListener
import model.BasePlan
import model.Offer
import model.OneTimeProduct

@Keep
object PurchaseUtils {
    @JvmStatic
    fun getInstance(): PurchaseUtils = this

    @JvmStatic
    @Throws(InterruptedException::class)
    fun addSubscriptionAndProduct(
        listSubscriptionId: List<String> = emptyList(),
        listOnetimeProductId: List<String> = emptyList(),
        listConsumableProductId: List<String> = emptyList()
    ) {
        ProxPurchase.queryProductsByType(
            listSubscriptionId,
            listOnetimeProductId,
            listConsumableProductId
        )
    }

    @JvmStatic
    fun addSubscriptionId(listId: List<String>) {
        ProxPurchase.refreshProducts(listId)
    }

    @JvmStatic
    @Throws(InterruptedException::class)
    fun addOneTimeProductId(listId: List<String>) {
        ProxPurchase.consumeProducts(listId)
    }

    @JvmStatic
    fun addConsumableId(listId: List<String>) {
        ProxPurchase.queryProducts(listId)
    }

    @JvmStatic
    fun setListRemoveAdsId(list: List<String>) {
        ProxPurchase.refreshOffers(list)
    }

    @JvmStatic
    fun addPurchaseUpdateListener(listener: PurchaseUpdateListener) {
        ProxPurchase.addUpdateListener(listener)
    }

    @JvmStatic
    fun addInitBillingFinishListener(listener: () -> Unit) {
        ProxPurchase.addInitListener(listener)
    }

    /**
     * Both lambdas are passed on to whenSubscribed; this object never calls them itself.
     */
    @JvmStatic
    fun setActionPurchase(actionSuccess: () -> Unit, actionFailed: () -> Unit) {
        ProxPurchase.whenSubscribed(actionSuccess, actionFailed)
    }

    @JvmStatic
    fun buy(activity: Activity, id: String) {
        ProxPurchase.startPurchase(activity, id)
    }

    @JvmStatic
    fun getPrice(id: String): String {
        return ProxPurchase.getProductName(id)
    }

    @JvmStatic
    fun getDiscountPrice(id: String): String {
        return ProxPurchase.getProductTitle(id)
    }

    /**
     * The nullable result means callers must handle a missing offer, base plan or one-time
     * product.
     */
    @JvmStatic
    fun getOffer(offerId: String): Offer? {
        return ProxPurchase.getOffer(offerId)
    }

    @JvmStatic
    fun getBasePlan(basePlanId: String): BasePlan? {
        return ProxPurchase.getBasePlan(basePlanId)
    }

    @JvmStatic
    @Throws(InterruptedException::class)
    fun getOneTimeProduct(id: String): OneTimeProduct? {
        return ProxPurchase.getPlan(id)
    }
}
