/*
 * Data class describing one product: prices, flags, status, attachment, store and categories. Only
 * discountRate and discountAmount may be null, and they default to null when omitted.
 */
package com.evvivan.http.res.like

import com.evvivan.http.res.ProductCategoryDto

data class LikeProductDto(
    val id: Int,

    val name: String,

    val isTodayDelivery: Boolean,

    val isGift: Boolean,

    val originPrice: Int,

    val salesPrice: Int,

    val discountRate: Int? = null,

    val discountAmount: Int? = null,

    val status: String,

    val productMainAttachment: LikeProductMainAttachmentDto,

    val store: StoreDto,

    val productMainCategory: ProductMainCategoryDto,

    val productCategories: List<ProductCategoryDto>,
)
