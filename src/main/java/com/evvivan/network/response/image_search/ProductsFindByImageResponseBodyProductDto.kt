/*
 * Describes one product matched by image search: its price, delivery flag, status and brand.
 */
package com.evvivan.network.response.image_search

data class ProductsFindByImageResponseBodyProductDto(
    val id: Int,
    val name: String,
    val isTodayDelivery: Boolean,
    val mainImageUrl: String,
    val salesPrice: Int,
    val discountRate: Int? = null,
    val status: String,
    val brand: ProductsFindByImageResponseBodyBrandDto
)
