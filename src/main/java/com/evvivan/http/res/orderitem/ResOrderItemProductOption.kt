package com.evvivan.http.res.orderitem

/**
 * The option chosen for an order item's product: its name and value.
 */
data class ResOrderItemProductOption(
    val name: String,
    val value: String
)
