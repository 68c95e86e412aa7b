/*
 * Wraps a parcelable list of products that Gson reads from JSON.
 */
package com.evvivan.model.product

import android.os.Parcelable
import com.evvivan.model.Product
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills productList from either the JSON key "allList" or the key "productList".
 */
@Parcelize
data class ProductMoreData(
    @SerializedName(value = "allList", alternate = ["productList"])
    val productList: List<Product>
) : Parcelable
