/*
 * Carries a product's image URL, id, name and store name, mapped from JSON keys by Gson and
 * passable between Android components.
 */
package com.evvivan.model.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductInform(
    @SerializedName("imgUrl") val imgUrl: String,
    @SerializedName("productId") val productId: Int,
    @SerializedName("productName") val productName: String,
    @SerializedName("storeName") val storeName: String,
) : Parcelable
