/*
 * Wraps a cart response: a status code, a message read from the key msg and a ProductGroup payload
 * read from data, all Parcelable.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cart(@SerializedName("status") var status: Int = 0,
                @SerializedName("msg") var message: String = "",
                @SerializedName("data") var data: ProductGroup) : Parcelable
