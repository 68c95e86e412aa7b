/*
 * Models a Gson-parsed, parcelable tracking response whose status and msg default to 0 and empty
 * text.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryTracking(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("msg") var message: String = "",
    @SerializedName("data") var data: Data
) : Parcelable {

    /**
     * Pairs an integer type with the DeliveryPost read from the post key.
     */
    @Parcelize
    data class Data(
        @SerializedName("type") var type: Int,
        @SerializedName("post") var postInfo: DeliveryPost
    ) : Parcelable
}
