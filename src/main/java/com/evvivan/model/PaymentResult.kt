/*
 * Holds a payment response parsed by Gson, with the JSON key msg mapped to message, and can be
 * passed through Android Parcels.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentResult(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("msg")
    var message: String = "",
    @SerializedName("data")
    var data: Data
) : Parcelable {
    /**
     * The data payload holds recommended products plus an optional gift, which is null when none
     * is given.
     */
    @Parcelize
    data class Data(
        @SerializedName("recommendList")
        var recommendList: ArrayList<Product>,
        @SerializedName("gift")
        var gift: Gift? = null
    ) : Parcelable
}
