/*
 * Pairs a review tag's numeric id with its name; neither may be null.
 */
package com.evvivan.http.res.dto

data class ProductReviewsFindResponseReviewItemTagDto(
    val id:Int,
    val name:String,
)
