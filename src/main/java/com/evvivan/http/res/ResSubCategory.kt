/*
 * Holds one subcategory record, where parentId and no may be null.
 */
package com.evvivan.http.res

data class ResSubCategory(
    val id: Int,
    val parentId: Int?,
    val no: Int?,
    val isExhibit: Int,
    val name: String,
    val createDate: String,
    val updateDate: String
)
