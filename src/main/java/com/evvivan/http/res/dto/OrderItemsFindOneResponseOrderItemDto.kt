/*
 * Describes one order item together with its order, store and product, plus cancel, return,
 * exchange and review records that stay null when absent.
 */
package com.evvivan.http.res.dto

/**
 * As a data class it gets value-based equals, hashCode and copy; only the nullable properties have
 * defaults, so every other one must be passed.
 */
data class OrderItemsFindOneResponseOrderItemDto(
    val id: String,
    val totalPrice: Int,
    val purchaseConfirmDate: String? = null,
    val deliveryId: Int? = null,
    val isTodayDelivery: Boolean,
    val status: String,
    val order: OrderItemsFindResponseOrderItemOrderDto,
    val orderCancel: OrderItemsFindResponseOrderItemOrderCancelDto? = null,
    val orderReturn: OrderItemsFindResponseOrderItemOrderReturnDto? = null,
    val orderExchange: OrderItemsFindResponseOrderItemOrderExchangeDto? = null,
    val store: OrderItemsFindResponseOrderItemStoreDto,
    val review: OrderItemsFindResponseOrderItemReviewDto? = null,
    val product: OrderItemsFindOneResponseProductItemDto
)
