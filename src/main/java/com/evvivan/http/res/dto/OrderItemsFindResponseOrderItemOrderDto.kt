/*
 * Holds an order's string id, two integer price totals, a type and a date, all as read-only
 * values.
 */
package com.evvivan.http.res.dto

data class OrderItemsFindResponseOrderItemOrderDto(
    val id: String,
    val totalItemPrice: Int,
    val totalPaidPrice: Int,
    val type: String,
    val date: String
)
