/*
 * A child category: CategoryTreeDto's basic fields without attachments, codes or further children.
 */
package com.evvivan.network.response.category

data class SubCategoryDto(
    val id: Int,
    val parentId: Int,
    val no: Int,
    val isExhibit: Int,
    val name: String,
    val createDate: String,
    val updateDate: String
)
