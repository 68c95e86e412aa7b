/*
 * Groups a single product's price, discount, status, attachments, like state and brand into one
 * immutable value with data-class equality.
 */
package com.evvivan.http.res.dto

data class ProductFindOneResponseProductDto(
    val id: Int,
    val name: String,
    val isTodayDelivery: Boolean,
    val isGift: Boolean,
    val salesPrice: Int,
    val originPrice: Int,
    val discountType: String? = null,
    val discountRate: Int? = null,
    val discountAmount: Int? = null,
    val status: String,
    val attachments: List<ProductAttachmentResponseDto>,
    val isLike: Boolean,
    val likeCount: Int,
    val brand: ProductFindOneResponseBrandDto,
)
