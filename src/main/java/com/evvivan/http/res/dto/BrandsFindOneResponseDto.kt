/*
 * Wraps a single brand record under its brand property.
 */
package com.evvivan.http.res.dto

data class BrandsFindOneResponseDto(
    val brand: BrandsFindOneResponseBrandDto,
)
