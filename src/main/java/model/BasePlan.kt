package model

/**
 * A base plan of a subscription (weekly, monthly, ...), with its price text.
 */
data class BasePlan(val productId: String, val basePlanId: String, val price: String)
