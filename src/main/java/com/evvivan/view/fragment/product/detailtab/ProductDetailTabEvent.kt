/*
 * Sealed set of tab events; each subclass carries its own ids, flag or name, so a when over the
 * type can be exhaustive.
 */
package com.evvivan.view.fragment.product.detailtab

sealed class ProductDetailTabEvent {

    /**
     * An object rather than a data class, as it carries no values.
     */
    object ReviewList : ProductDetailTabEvent()

    data class BrandLike(val id: Int, val isLike: Boolean) : ProductDetailTabEvent()

    data class ProductDetail(val id: Int, val index: Int) : ProductDetailTabEvent()

    data class BrandDetail(val id: Int) : ProductDetailTabEvent()

    data class BrandInquiry(
        val productId: Int,
        val brandId: Int,
        val brandName: String
    ) : ProductDetailTabEvent()

    data class ExchangeReturn(
        val productId: Int,
        val brandId: Int
    ) : ProductDetailTabEvent()

    data class ReviewDetail(val reviewId: Int) : ProductDetailTabEvent()

    data class ReviewLike(val reviewId: Int) : ProductDetailTabEvent()
}
