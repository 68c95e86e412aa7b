/*
 * Carries a product search result as the total hit count plus a product list, parcelable and
 * deep-copyable.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SearchDetailProduct(
    @SerializedName("allCount")
    var allCount: Int = 0,
    @SerializedName("list")
    var productList: ArrayList<Product> = arrayListOf()
) : Parcelable {
    fun deepCopy(): SearchDetailProduct{
        return Gson().let {
            // A Gson round trip builds fresh list and Product objects instead of sharing this
            // instance's.
            val copyStr = it.toJson(this, SearchDetailProduct::class.java)
            it.fromJson(copyStr, SearchDetailProduct::class.java)
        }
    }
}
