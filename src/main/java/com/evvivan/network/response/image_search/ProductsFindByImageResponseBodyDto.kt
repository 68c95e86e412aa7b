/*
 * Wraps the list of products returned by a find-by-image search.
 */
package com.evvivan.network.response.image_search

data class ProductsFindByImageResponseBodyDto(
    val products: List<ProductsFindByImageResponseBodyProductDto>
)
