/*
 * Plain data record, not Parcelable, in which only the question text is mutable.
 */
package com.evvivan.model

data class GoodsQna(
    val productId: Int,
    var question: String,
    val qnaId: Int,
    val orderItemId: Long
)
