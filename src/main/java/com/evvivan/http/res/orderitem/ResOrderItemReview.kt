/*
 * Single-field record carrying just the review id, referenced from the order item.
 */
package com.evvivan.http.res.orderitem

data class ResOrderItemReview(
    val id: Int
)
