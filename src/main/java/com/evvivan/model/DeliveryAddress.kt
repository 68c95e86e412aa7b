/*
 * Models a Gson-mapped response of status, msg and a nested data object holding the address list;
 * both levels are Parcelable.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryAddress(
    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("msg")
    var message: String = "",

    @SerializedName("data")
    var recipients: Recipients

) : Parcelable {
    /**
     * Wraps the JSON addressList array of Recipient entries.
     */
    @Parcelize
    data class Recipients(
        @SerializedName("addressList")
        var recipientList: ArrayList<Recipient>
    ) : Parcelable

}
