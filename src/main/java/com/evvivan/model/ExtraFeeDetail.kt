/*
 * Pairs a store id with its integer extra fee, mapped by Gson and parcelable, both defaulting to
 * zero.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtraFeeDetail(
    @SerializedName("storeId") val storeId: Int = 0,
    @SerializedName("extraFee") val extraFee: Int = 0
) : Parcelable
