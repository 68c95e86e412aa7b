/*
 * Groups detail options under one section; Gson maps sectionId and sectionName onto id and name,
 * and itemList holds that section's options.
 */
package com.evvivan.model.filter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterDetailOptionSectionModel (
    @SerializedName("sectionId") override var id: Int = 0,
    @SerializedName("sectionName") override var name: String,
    var itemList: ArrayList<FilterDetailOptionModel>
) : FilterModel(), Parcelable
