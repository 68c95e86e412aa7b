/*
 * Holds one review returned by search, read from JSON by Gson, and made Parcelable by @Parcelize
 * so it can travel in a Bundle or Intent.
 */
package com.evvivan.model

import android.os.Parcelable
import com.evvivan.model.tag.Tag
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * productName accepts either the orderProductName or productName key; productOptionText and imgUrl
 * have no defaults, so Kotlin callers must pass them.
 */
@Parcelize
class ReviewSearch(
	@SerializedName("reviewId") var reviewId: Int = 0,
	@SerializedName("rate") var rate: Int? = 0,
	@SerializedName("account") var account: String? = "",
	@SerializedName("date") var date: String? = "",
	@SerializedName("orderProductName", alternate = ["productName"]) var productName: String = "",
	@SerializedName("productOptionText") var productOptionText: String?,
	@SerializedName("contents") var contents: String = "",
	@SerializedName("imgUrl") var imgUrl: String?,
	@SerializedName("likeCount") var likeCount: Int? = 0,
	@SerializedName("likeFlag") var likeFlag: Int? = 0,
	@SerializedName("tagList") var tagList: ArrayList<Tag>? = ArrayList()
) : Parcelable
