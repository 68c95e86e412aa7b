/*
 * Carries a return's integer id plus status, type and reason strings, all non-nullable and
 * read-only.
 */
package com.evvivan.http.res.dto

data class OrderItemsFindResponseOrderItemOrderReturnDto(
    val id: Int,
    val status: String,
    val type: String,
    val reason: String
)
