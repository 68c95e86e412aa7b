/*
 * Wraps one product's details in a single product field.
 */
package com.evvivan.http.res.dto

data class ProductFindOneResponseDto(
    val product: ProductFindOneResponseProductDto
)
