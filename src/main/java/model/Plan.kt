package model

/**
 * A one-time product (consumable or not), with its title and price text. PurchaseUtils names it OneTimeProduct.
 */
data class Plan(val productId: String, val title: String, val price: String)

/**
 * An alias of the same type, so either name can be used.
 */
typealias OneTimeProduct = Plan
