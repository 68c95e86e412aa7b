/*
 * Filters and paging for a reviews query; only sort is required non-null.
 */
package com.evvivan.data.review

import androidx.annotation.Keep

@Keep
data class ProductReviewsRequest(
    val page: Int?,
    val pageSize: Int?,
    val sort: String,
    val rate: Int?,
    val isPhotoReview: Boolean?
)
