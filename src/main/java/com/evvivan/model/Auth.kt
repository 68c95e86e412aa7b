/*
 * Holds a login response parsed by Gson (status, message and a nested payload) and can be passed
 * between Android components as a Parcelable.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Auth(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("msg") val msg: String = "",
    @SerializedName("data") var data: Data = Data()
) : Parcelable {

    @Parcelize
    data class Data(
        @SerializedName("loginType") var loginType: Int = -1,
        @SerializedName(
            value = "token", alternate = ["authCode"]
        ) var token: String = "",
        @SerializedName("account") var account: String = ""
    ) : Parcelable
}
