/*
 * Gson-mapped, parcelable reply to a withdraw request, holding a status code, a message and a
 * nested Data block with an item status and an optional OrderDelay.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawResponse (
    @SerializedName("status")
    var status:Int = 0,
    @SerializedName(value = "msg", alternate = ["message"])
    var message:String? = null,
    @SerializedName("data")
    var data:Data
):Parcelable{
    @Parcelize
    data class Data(
        @SerializedName("orderItemStatus")
        var changeStatus:Int,
        @SerializedName("orderDelay")
        var orderDelay:OrderDelay? = null
    ):Parcelable
}
