/*
 * Holds one entry of a tag detail listing, putting product, store, category and review fields in
 * one flat record. Gson fills it from the JSON keys named in each annotation, and Parcelize
 * generates the Parcelable code so the record can be passed between Android components.
 */
package com.evvivan.model.tag

import android.os.Parcelable
import com.evvivan.model.ProductCategory
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * likeCount and likeFlag are var, so a like toggle can update the item in place. The three
 * category fields have defaults, so Kotlin callers may leave them out when building an item.
 */
@Parcelize
data class TagDetailItem(
    @SerializedName("type") val type: Int,
    @SerializedName("productName") val productName: String,
    @SerializedName("likeCount") var likeCount: Int,
    @SerializedName("likeFlag") var likeFlag: Int,
    @SerializedName("imgList") val imgList: List<String>,
    @SerializedName("tagList") val tagList: List<Tag>,
    @SerializedName("productId") val productId: Int,
    @SerializedName("storeId") val storeId: Int,
    @SerializedName("storeName") val storeName: String,
    @SerializedName("color") val color: String,
    @SerializedName("material") val material: String,
    @SerializedName("postEarring") val postEarring: String,

    @SerializedName("categoryId") var categoryId: Int = 0,
    @SerializedName("categoryName") var categoryName: String = "",
    @SerializedName("productCategoryList") var productCategoryList: List<ProductCategory>? = null,

    @SerializedName("reviewId") val reviewId: Int,
    @SerializedName("productOptionText") val productOptionText: String,
    @SerializedName("content") val content: String,
    @SerializedName("rate") val rate: Int,
    @SerializedName("account") val account: String,
    @SerializedName("reviewDate") val reviewDate: String,
) : Parcelable
