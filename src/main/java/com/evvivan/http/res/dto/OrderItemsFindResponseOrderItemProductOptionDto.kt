package com.evvivan.http.res.dto

/**
 * The option chosen for an order item's product: its name (e.g. "색상") and value (e.g. "블랙").
 */
data class OrderItemsFindResponseOrderItemProductOptionDto(
    val name: String,
    val value: String
)
