/*
 * Gson-mapped category carrying an id, name, optional sub-text, sort and exposure codes and its
 * SubCategory children, parcelable for passing between Android components.
 */
package com.evvivan.model.filter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("subText") val subText: String? = null,
    @SerializedName("defaultSortType") val defaultSortType: Int,
    @SerializedName("exposureType") val exposureType: Int,
    @SerializedName("subList") val subList: ArrayList<SubCategory>
) : Parcelable
