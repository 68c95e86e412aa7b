/*
 * One category entry; codes like isExhibit, type and sortType stay raw Ints, dates stay strings.
 */
package com.evvivan.network.response.category

data class CategoryTreeDto(
    val id: Int,
    val parentId: Int,
    val no: Int,
    val isExhibit: Int,
    val name: String,
    val type: Int,
    val exposureType: Int,
    val sortType: Int,
    val subText: String,
    val createDate: String,
    val updateDate: String,
    val categoryAttachments: List<CategoryAttachmentDto>,
    val subCategories: List<SubCategoryDto>
)
