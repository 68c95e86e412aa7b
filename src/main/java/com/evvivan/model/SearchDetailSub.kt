/*
 * Bundles each section of a detailed search response, each nullable when absent, into one
 * parcelable value whose emptiness check sums section counts.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchDetailSub(
    @SerializedName("relatedSearchWord")
    var keywordList: SearchDetailKeyword? = null,
    @SerializedName("product")
    var productList: SearchDetailProduct? = null,
    @SerializedName("tag")
    var tagList: SearchDetailTag? = null,
    @SerializedName("brand")
    var brandList: SearchDetailBrand? = null,
    @SerializedName("review")
    var reviewList: SearchDetailReview? = null,
    @SerializedName("event")
    var eventList: SearchDetailEvent? = null,
) : Parcelable {
    fun isEmpty(): Boolean {
        // Missing sections count as zero, and related keywords are skipped, so a result with only
        // keywords is still empty.
        return (productList?.allCount ?: 0) + (tagList?.allCount ?: 0) + (brandList?.allCount
            ?: 0) + (reviewList?.allCount ?: 0) + (eventList?.allCount ?: 0) == 0
    }
}
