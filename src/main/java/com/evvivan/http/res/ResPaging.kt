/*
 * Generic page of results whose list Gson fills from either the "data" or
 * "recommendRelatedProducts" key.
 */
package com.evvivan.http.res

import com.google.gson.annotations.SerializedName

data class ResPaging<T>(
    val totalCount: Int,
    @SerializedName(value = "data", alternate = ["recommendRelatedProducts"])
    val data: List<T>
)
