package premium

import com.brinedor.purchase.PurchaseUtils

/** The premium gate of the ads code: premium is the purchase state that billing reports. */
object PremiumState {
    fun isPremium(): Boolean {
        var premium = false
        // premium stays false unless the callback runs before this line returns.
        PurchaseUtils.setActionPurchase({ premium = true }, {})
        return premium
    }
}
