/*
 * Parcelable id and name pair that Gson fills from the JSON keys "id" and "name".
 */
package com.evvivan.model.filter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubCategory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
): Parcelable{
}
