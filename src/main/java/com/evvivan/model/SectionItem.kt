/*
 * Describes one item of a section, read from JSON by Gson and passed between Android components as
 * a Parcelable. Each JSON key maps to the property of the same name, except topImage, which fills
 * image. Nested lists and images ride along in the same object.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the Parcel, so Image, TimeDealImage,
 * ProductCategory and Product must be types it can write. Gson fills fields without calling this
 * constructor, because not every parameter has a default, so a missing string key gives null, not
 * the empty-string default.
 */
@Parcelize
data class SectionItem(
        @SerializedName("id")
        var id: Int = 0,
        var no: Int?,
        @SerializedName("name")
        var name: String? = "",
        var status: Int?,
        @SerializedName("storeId")
        var storeId: Int = 0,
        @SerializedName("storeName")
        var storeName: String? = "",
        @SerializedName("salesPrice")
        var salesPrice: Int = 0,
        @SerializedName("originPrice")
        var originPrice: Int = 0,
        @SerializedName("discountRate")
        var discountRate: Int = 0,
        val discountPrice: Int?,
        @SerializedName("imgUrl")
        var imgUrl: String?,
        @SerializedName("topImage")
        var image: Image?,
        @SerializedName("likeFlag")
        var likeFlag: Int = 0,
        val couponId: Int?,
        @SerializedName("width")
        var width: Int = 0,
        @SerializedName("height")
        var height: Int = 0,
        @SerializedName("title")
        var title: String?,
        @SerializedName("contents")
        var contents: String?,
        @SerializedName("linkType")
        var linkType: Int = 0,
        @SerializedName("linkUrl")
        var linkUrl: String?,
        @SerializedName("isTodayDelivery")
        var isTodayDelivery: Int = 0,
        @SerializedName("categoryId")
        var categoryId: Int? = 0,
        @SerializedName("categoryName")
        var categoryName: String? = "",
        val mobileTimeDealImg: TimeDealImage?,
        @SerializedName("productCategoryList")
        var productCategoryList: List<ProductCategory>? = null,
        @SerializedName("type")
        var type: String?  =  null,
        @SerializedName("productList")
        var productList: List<Product>? = null
): Parcelable
