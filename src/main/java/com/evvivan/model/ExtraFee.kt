/*
 * Response envelope that Gson fills from status, msg and data keys, nesting a list of per-store
 * fees; Parcelize lets instances travel between Android components.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtraFee(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: Data
) : Parcelable {
    @Parcelize
    data class Data
    /**
     * The empty-list default applies when Kotlin code omits the argument.
     */
    constructor(
        @SerializedName("extraFeeList") val extraFeeList: ArrayList<ExtraFeeDetail> = arrayListOf()
    ) : Parcelable
}
