/*
 * Holds one store search result, mapped by Gson and parcelable. Unlike BrandNewItem, its fields
 * are mutable and its tags arrive as plain strings.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandSearch(
    @SerializedName("storeId")
    var storeId: Int = 0,
    @SerializedName("storeName")
    var storeName: String = "",
    @SerializedName("imgUrl")
    var imgUrl: String? = "",
    @SerializedName("tagList")
    var tagList: ArrayList<String> = ArrayList()
): Parcelable
