package model

/**
 * An offer (a trial or intro price) on a base plan of a subscription; [price] is the text shown once the offer ends.
 */
data class Offer(val productId: String, val basePlanId: String, val offerId: String, val price: String)
