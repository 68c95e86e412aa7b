/*
 * Models a parcelable JSON response holding a status code, a message and a product-list payload.
 */
package com.evvivan.model.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field maps to the JSON key of the same name.
 */
@Parcelize
data class ProductMoreResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val data: ProductMoreData
) : Parcelable
