/*
 * Models a Gson-parsed response where a status code and message wrap an order's id and name;
 * @Parcelize lets it travel in Android bundles and intents.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Order(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("msg") var message: String = "",
    @SerializedName("data") var orderInfo: OrderInfo
) : Parcelable {

    @Parcelize
    data class OrderInfo(
        @SerializedName("orderId") var orderId: Long = 0,
        @SerializedName("orderName") var orderName: String = "",
        var impUID: String = ""
    ) : Parcelable
}
