/*
 * Holds a search reply read by Gson through the SerializedName keys: a status and message wrap a
 * nullable payload, and that payload's brand and keyword lists may each be null. Every class is
 * Parcelable through Parcelize, so the whole tree can be placed in Android bundles.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchTyping(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("msg") var message: String = "",
    @SerializedName("data") var data: Data?
) : Parcelable {

    @Parcelize
    data class Data(
        @SerializedName("brandList") var brandList: ArrayList<TypingBrand>?,
        @SerializedName("keywordList") var keywordList: ArrayList<TypingKeyword>?
    ) : Parcelable

    /**
     * Brand entries also carry a store id, and imgUrl is the only field here that may be null.
     */
    @Parcelize
    data class TypingBrand(
        @SerializedName("storeId") var storeId: Int = 0,
        @SerializedName("displayText") var displayText: String = "",
        @SerializedName("dataText") var dataText: String = "",
        @SerializedName("imgUrl") var imgUrl: String? = "",
    ) : Parcelable

    @Parcelize
    data class TypingKeyword(
        @SerializedName("displayText") var displayText: String = "",
        @SerializedName("dataText") var dataText: String = "",
    ) : Parcelable
}
