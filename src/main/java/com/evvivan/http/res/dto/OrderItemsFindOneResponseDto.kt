/*
 * Wraps exactly one non-null orderItem, so its fields sit one level deeper.
 */
package com.evvivan.http.res.dto

data class OrderItemsFindOneResponseDto(
    val orderItem: OrderItemsFindOneResponseOrderItemDto,
)
