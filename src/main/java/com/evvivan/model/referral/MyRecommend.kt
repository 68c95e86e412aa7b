/*
 * Pairs a count with a summed point amount for both issued and ready entries, read from JSON and
 * passed between Android components as a Parcelable.
 */
package com.evvivan.model.referral

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyRecommend(
    @SerializedName("issuedCount") val issuedCount: Int,
    @SerializedName("issuedPointSumAmount") val issuedPointSumAmount: Int,
    @SerializedName("readyCount") val readyCount: Int,
    @SerializedName("readyPointSumAmount") val readyPointSumAmount: Int
) : Parcelable
