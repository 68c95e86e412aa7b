/*
 * Cart product request that also carries old and new option ids, both null unless given.
 */
package com.evvivan.data.cart

import androidx.annotation.Keep

@Keep
data class CartProductWithOptionsRequest(
    val userKey: String = "",
    val cartId: Int = 0,
    val productId: Int = 0,
    val count: Int = 0,
    val oldOptionId: Int? = null,
    val newOptionId: Int? = null
)
