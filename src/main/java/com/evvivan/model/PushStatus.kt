/*
 * Wraps a status code and message around Data, a block of notification and receive settings held
 * as Ints.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushStatus(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("msg")
    var message: String = "",
    @SerializedName("data")
    var data: Data
) : Parcelable {
    /**
     * Data must itself be Parcelable for Parcelize to write the outer data property.
     */
    @Parcelize
    data class Data(
        @SerializedName("appPush")
        var appPush: Int = 0,
        @SerializedName("shoppingPush")
        var shoppingPush: Int = 0,
        @SerializedName("smsReceive")
        var smsReceive: Int = 0,
        @SerializedName("emailReceive")
        var emailReceive: Int = 0
    ) : Parcelable
}
