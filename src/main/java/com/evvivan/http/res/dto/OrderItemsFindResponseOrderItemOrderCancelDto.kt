/*
 * Carries a cancellation's id, status, type and reason, all of them required.
 */
package com.evvivan.http.res.dto

data class OrderItemsFindResponseOrderItemOrderCancelDto(
    val id: Int,
    val status: String,
    val type: String,
    val reason: String
)
