/*
 * Immutable record of a purchased product id, type and quantity, compared by value.
 */
package com.google.ads.pro.purchase.model

import androidx.annotation.Keep

@Keep
data class Purchase(
    val productId: String,
    val type: String,
    val quantity: Int
)
