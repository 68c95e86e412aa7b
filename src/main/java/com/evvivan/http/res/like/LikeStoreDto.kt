/*
 * Data class for a store with its nested products, where only mainImgUrl may be null.
 */
package com.evvivan.http.res.like

data class LikeStoreDto(
    val id: Int,

    val name: String,

    val engName: String,

    val mainImgUrl: String?,

    val newProductCount: Int,

    val products: List<StoreProductDto>
)
