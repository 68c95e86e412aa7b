/*
 * Gson-mapped reply to an order cancellation, with a numeric status, the msg text and
 * CancelResultInfo data.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so the whole reply can be passed in a Bundle.
 */
@Parcelize
data class OrderCancelResponse(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("msg")
    var message: String = "",
    @SerializedName("data")
    var data: CancelResultInfo
) : Parcelable
