package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 物流转态
 */
@Parcelize
data class DeliveryPost(
    @SerializedName("lastStatus")
    var lastStatus: String?,
    @SerializedName("postMan")
    var postMan: String?,
    @SerializedName("deliveryNumber")
    var trackingNumber: String,
    @SerializedName("deliveryEnterprise")
    var deliveryEnterprise: String,
    @SerializedName("address")
    var address: String,
    @SerializedName("details")
    var detailsInfo: ArrayList<DeliveryDetailInfo>?
) : Parcelable
