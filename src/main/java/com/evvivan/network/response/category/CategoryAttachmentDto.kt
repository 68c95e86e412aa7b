/*
 * Describes one category attachment: the owning productCategoryId, an integer type, width, height,
 * path and url.
 */
package com.evvivan.network.response.category

data class CategoryAttachmentDto(
    val id: Int,
    val productCategoryId: Int,
    val type: Int,
    val width: Int,
    val height: Int,
    val path: String,
    val url: String,
    val createDate: String,
    val updateDate: String
)
