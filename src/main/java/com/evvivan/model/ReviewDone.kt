/*
 * Holds one review with the product, store and order details it refers to; Gson fills it from the
 * JSON keys in each SerializedName, and Parcelize lets it pass between Android components.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so constructing it with no arguments gives zeros, empty strings
 * and an empty list; only productOptionText and reviewImgUrlList are typed to accept null.
 */
@Parcelize
data class ReviewDone(

    @SerializedName("reviewId")
    val reviewId: Int = 0,

    @SerializedName("storeName")
    val storeName: String = "",

    @SerializedName("sumPrice")
    val sumPrice: Int = 0,

    @SerializedName("productId")
    val productId: Int = 0,

    @SerializedName("productName") //상품이름
    val productName: String = "",

    @SerializedName("productOptionText") //옵션
    val productOptionText: String? = "",

    @SerializedName("productImgUrl")
    val productImgUrl: String = "",

    @SerializedName("quantity") //갯수
    val quantity: Int = 0,

    @SerializedName("content") // 리뷰내용 - content
    val content: String = "",

    @SerializedName("rate")
    val rate: Int = 0,

    @SerializedName("date")
    val date: String = "",

    @SerializedName("likeCount")
    val likeCount: Int = 0,

    @SerializedName("reviewImgUrlList")
    val reviewImgUrlList: ArrayList<String>? = arrayListOf(),


) : Parcelable
