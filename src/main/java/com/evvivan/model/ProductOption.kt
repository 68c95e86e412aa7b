/*
 * Mirrors a response envelope holding a status, a message and a data object, so Gson can parse the
 * nested JSON directly.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductOption(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("msg") var message: String = "",
    @SerializedName("data") var data: Data

    ) : Parcelable {


    /**
     * Matches the nested data key that wraps productOption.
     */
    @Parcelize
    data class Data(
        @SerializedName("productOption") var productOption: Option
    ) : Parcelable
}
