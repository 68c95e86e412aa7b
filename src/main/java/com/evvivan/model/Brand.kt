/*
 * Parcelable response that pairs a status code and message with brand lists, so it can be passed
 * between Android components.
 */
package com.evvivan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Brand(
        val status: Int,
        val data: Data,
        val msg: String,
) : Parcelable {
    /**
     * Either list may be null, and allBrandCount is set on its own rather than taken from either
     * list's size.
     */
    @Parcelize
    data class Data(
            var topBrandList: ArrayList<BrandItem>? = null,
            var allBrandCount: Int = 0,
            var allBrandList: ArrayList<BrandItem>? = null,
    ) : Parcelable
}
