/*
 * Holds a Gson-mapped, Parcelable record of an id, a status, isSellerCancel and a delivery id.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * id and deliveryId are nullable but default to 0.
 */
@Parcelize
data class RequestInform (
    @SerializedName("id") var id: Int? = 0,
    @SerializedName("status") var status: Int = 0,
    @SerializedName("isSellerCancel") var isSellerCancel: Int = 0,
    @SerializedName("deliveryId") var deliveryId: Int? = 0) : Parcelable{

}
