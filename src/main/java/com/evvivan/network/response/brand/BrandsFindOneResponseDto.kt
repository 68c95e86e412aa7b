package com.evvivan.network.response.brand

// 기본 응답 구조
data class BrandsFindOneResponseDto(
    val brand: BrandsFindOneResponseBrandDto
)
