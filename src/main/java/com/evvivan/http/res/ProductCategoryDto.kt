/*
 * Category record whose parentId defaults to null when none is given.
 */
package com.evvivan.http.res

data class ProductCategoryDto(
    val id: Int,
    val name: String,
    val parentId: Int? = null
)
