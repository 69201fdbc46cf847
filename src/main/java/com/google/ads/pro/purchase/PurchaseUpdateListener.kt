package com.google.ads.pro.purchase

import com.google.ads.pro.purchase.model.Purchase

/**
 * Hears the end of each purchase flow started through PurchaseUtils.buy.
 */
interface PurchaseUpdateListener {
    fun onPurchaseSuccess(purchase: Purchase)

    /**
     * code and message report why the flow did not end in a purchase.
     */
    fun onPurchaseFailure(code: Int, message: String)
}
