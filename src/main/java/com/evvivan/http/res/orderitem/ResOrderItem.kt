/*
 * Immutable order-line record nesting its order, product, store and optional review.
 */
package com.evvivan.http.res.orderitem

/**
 * Only the confirm date, delivery id and review may be null.
 */
data class ResOrderItem(
    val id: String,
    val totalPrice: Int,
    val purchaseConfirmDate: String?,
    val deliveryId: Int?,
    val isTodayDelivery: Boolean,
    val status: String,
    val order: ResOrderItemOrder,
    val product: ResOrderItemProduct,
    val store: ResOrderItemStore,
    val review: ResOrderItemReview?
)
