/*
 * Identifies one brand tag by its numeric id and display name.
 */
package com.evvivan.network.response.brand

data class BrandsFindOneResponseBrandTagsDto(
    val id: Int,
    val name: String,
)
