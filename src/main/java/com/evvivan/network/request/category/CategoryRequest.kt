/*
 * Category query options, defaulting to isExhibit true and sort "no".
 */
package com.evvivan.network.request.category

data class CategoryRequest(
    val isExhibit : Boolean = true,
    val type: String? = null,
    val exposureType : String? = null,
    val sort : String = "no"
)
