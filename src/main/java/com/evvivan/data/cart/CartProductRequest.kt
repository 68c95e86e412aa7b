/*
 * Carries user key, cart, product and count; every field has a default value.
 */
package com.evvivan.data.cart

import androidx.annotation.Keep

@Keep
data class CartProductRequest(
    val userKey: String = "",
    val cartId: Int = 0,
    val productId: Int = 0,
    val count: Int = 0
)
