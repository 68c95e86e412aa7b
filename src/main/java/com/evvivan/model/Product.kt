/*
 * Holds one product as decoded from JSON by Gson and passed between Android components as a
 * Parcelable. Because every constructor parameter has a default, Kotlin emits a no-argument
 * constructor, so Gson leaves these defaults in place for absent keys. Several flags arrive as
 * Int, and three are turned into Booleans below.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so the computed Booleans below are rebuilt
 * from them after unparceling.
 */
@Parcelize
data class Product(
    @SerializedName(value = "id", alternate = ["productId"])
    var id: Int = 0,
    @SerializedName(value = "name", alternate = ["productName"])
    var name: String = "",
    @SerializedName("storeId") var storeId: Int = 0,
    @SerializedName("storeName") var storeName: String = "",
    @SerializedName("categoryId") var categoryId: Int = 0,
    @SerializedName("categoryName") var categoryName: String = "",
    @SerializedName("salesPrice") var salesPrice: Int = 0,
    @SerializedName("originPrice") var originPrice: Int = 0,
    @SerializedName("discountRate") var discountRate: Int = 0,
    var brandName: String = "",
    @SerializedName("imgUrl") var imgUrl: String = "",
    @SerializedName("likeCount") var likeCount: Int = 0,
    var notice: String = "",
    var description: String = "",
    @SerializedName("status") var status: Int = 0,
    @SerializedName("orderExampleMessage") var orderExampleMessage: String? = null,
    var count: Int = 0,
    var imgUrlList: ArrayList<ImgUrl> = arrayListOf(),
    @SerializedName("likeFlag") var likeFlag: Int = 0,
    @SerializedName("cartFlag") var cartFlag: Int = 0,
    @SerializedName("isTodayDelivery") var isTodayDelivery: Int = 0,
    @SerializedName("isGift") var isGift: Int = 0,
    @SerializedName("productCategoryList") var productCategoryList: List<ProductCategory>? = null,
    @SerializedName("storeRank") var storeRank: Int = 0,
    @SerializedName("isActiveStore") var isActiveStore: Int = 0
) : Parcelable {

    /**
     * Only a status of exactly 3 yields true, so the default 0 reads as not sold out.
     */
    val isSoldOut: Boolean
        get() = status == 3

    /**
     * Any likeFlag other than 1, for example 2, reads as false.
     */
    val isWish: Boolean
        get() = likeFlag == 1

    /** isGift 값이 1일 경우 true */
    fun isGiftSet(): Boolean {
        return isGift == 1
    }
}
