/*
 * Category attachment record linked by productCategoryId, holding dimensions, path, URL and dates
 * kept as strings.
 */
package com.evvivan.http.res

data class ResCategoryAttachment(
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
