/*
 * Parcelable order delay record that Gson fills from the id and isLimitDateBefore keys.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDelay(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("isLimitDateBefore")
    var isLimitDateBefore: Int = 0,
) : Parcelable
