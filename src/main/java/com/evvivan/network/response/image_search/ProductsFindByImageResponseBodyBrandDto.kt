/*
 * Holds a brand's id and name, as nested inside image-search product results.
 */
package com.evvivan.network.response.image_search

data class ProductsFindByImageResponseBodyBrandDto(
    val id: Int,
    val name: String
)
