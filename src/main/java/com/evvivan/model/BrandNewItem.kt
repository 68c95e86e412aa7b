/*
 * Describes a store and its newly added products, filled from JSON by Gson through the
 * SerializedName keys and parcelable so it can be passed between Android components.
 * convertBrandItem turns it into a BrandItem.
 */
package com.evvivan.model

import android.os.Parcelable
import com.evvivan.model.tag.Tag
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandNewItem(
    @SerializedName("storeId")
    val storeId: Int = 0,
    @SerializedName("storeName")
    val storeName: String = "",
    @SerializedName("likeCount")
    val likeCount: Int = 0,
    @SerializedName("likeFlag")
    val likeFlag: Int = 0,
    @SerializedName("imgUrl")
    val imgUrl: String? = "",
    @SerializedName("instagramUrl")
    val instagramUrl: String? = "",
    @SerializedName("newCount")
    val newCount: Int = 0,
    @SerializedName("imgUrlList")
    val imgUrlList: ArrayList<String> = ArrayList(),
    @SerializedName("tagList")
    val tagList: ArrayList<Tag> = ArrayList(),
    @SerializedName("productList")
    val productList: ArrayList<Product> = ArrayList()
): Parcelable {
    /**
     * Builds a BrandItem field by field. The nullable image and Instagram URLs become empty
     * strings when null, so BrandItem never receives null for them.
     */
    fun convertBrandItem() =
        BrandItem(
            storeId = storeId,
            storeName = storeName,
            likeCount = likeCount,
            likeFlag = likeFlag,
            imgUrl = imgUrl ?: "",
            imgUrlList = imgUrlList,
            instagramUrl = instagramUrl ?: "",
            tagList = ArrayList(tagList.map {
                // Each Tag is reduced to its tagName in the same order and collected into a new
                // ArrayList. An empty tagList gives an empty list.
                it.tagName
            }),
            newCount = newCount,
            productList = productList
        )
}
