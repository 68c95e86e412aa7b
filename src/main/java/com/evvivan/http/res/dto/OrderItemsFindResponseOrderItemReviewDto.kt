/*
 * Wraps only an integer review id, so two instances are equal when their ids match.
 */
package com.evvivan.http.res.dto

data class OrderItemsFindResponseOrderItemReviewDto(
    val id: Int
)
