/*
 * Related-product entry where originPrice and discountRate may be null but salesPrice is always
 * present.
 */
package com.evvivan.http.res

data class ResRecommendRelatedProduct(
    val productId: Int,
    val productName: String,
    val storeId: Int,
    val storeName: String,
    val originPrice: Int?,
    val discountRate: Int?,
    val salesPrice: Int,
    val imgUrl: String
)
