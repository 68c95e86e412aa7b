/*
 * Category id and name, mapped from JSON keys and parcelable for passing between Android
 * components.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductCategory (
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String = "",
) : Parcelable
