/*
 * Holds one review from a product-reviews find response, nesting the writer, product, attachment,
 * tag and criterion DTOs; dates stay plain strings, and likes come as a count plus a flag.
 */
package com.evvivan.http.res.dto

data class ProductReviewsFindResponseReviewItemDto (
    val id:Int,
    val rate:Int,
    val content:String,
    val createDate:String,
    val updateDate:String,
    val isMine:Boolean,
    val writer:ProductReviewsFindResponseReviewItemWriterDto,
    val product:ProductReviewsFindResponseReviewItemProductDto,
    val attachments:List<ProductReviewsFindResponseReviewItemAttachmentDto>,
    val tags:List<ProductReviewsFindResponseReviewItemTagDto>,
    val reviewCriteria:List<ReviewsCreateResponseReviewItemReviewCriteriaDto>,
    val likeCount:Int,
    val likeFlag:Boolean,
)
