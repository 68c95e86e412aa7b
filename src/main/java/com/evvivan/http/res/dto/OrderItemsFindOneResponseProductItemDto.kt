/*
 * Describes the product on an order item, with an optional option and a required main category.
 */
package com.evvivan.http.res.dto

data class OrderItemsFindOneResponseProductItemDto(
    val id: Int,
    val name: String,
    val status: String,
    val imgUrl: String,
    val option: OrderItemsFindResponseOrderItemProductOptionDto? = null,
    val mainCategory: OrderItemsFindResponseOrderItemProductCategoryDto
)
