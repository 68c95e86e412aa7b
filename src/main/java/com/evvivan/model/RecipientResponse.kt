/*
 * Maps a Gson-parsed, Parcelable reply carrying a status code, a "msg" text and a Data payload
 * that holds a single integer addressId.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipientResponse(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("msg")
    var message: String = "",
    @SerializedName("data")
    var data: Data
) : Parcelable {

    @Parcelize
    data class Data(
        @SerializedName("addressId")
        var addressId: Int = 0,
    ) : Parcelable
}
