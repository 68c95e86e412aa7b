/*
 * Gson-mapped, Parcelable tag; every parameter has a default, so absent JSON fields keep those
 * defaults.
 */
package com.evvivan.model.tag

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
    @SerializedName("tagId", alternate = ["id"])
    val tagId: Int = 0,
    @SerializedName("tagName", alternate = ["name"])
    val tagName: String = "",
    @SerializedName("imgUrl")
    val imgUrl: String? = null,
    @SerializedName("news")
    var news: Int = 0,
    @SerializedName("views")
    var views: Int = 0,
    @SerializedName("followFlag")
    var followFlag: Int = 0,
    @SerializedName("itemList")
    val itemList: List<TagImageItem> = emptyList()
) : Parcelable
