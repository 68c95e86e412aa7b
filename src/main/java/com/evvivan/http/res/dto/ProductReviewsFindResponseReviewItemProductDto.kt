/*
 * Describes the reviewed product; option defaults to null, so callers may omit it.
 */
package com.evvivan.http.res.dto

data class ProductReviewsFindResponseReviewItemProductDto(
    val id: Int,
    val name:String,
    val storeName:String,
    val option: ProductReviewsFindResponseReviewItemProductOptionDto? = null

)
