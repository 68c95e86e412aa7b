/*
 * Pairs an integer category id with its name, and equality compares both fields.
 */
package com.evvivan.http.res.dto

data class OrderItemsFindResponseOrderItemProductCategoryDto(
    val id: Int,
    val name: String
)
