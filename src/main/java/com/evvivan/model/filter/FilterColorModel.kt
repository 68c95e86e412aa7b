/*
 * A color filter option that Gson fills from the JSON keys colorId and colorName.
 */
package com.evvivan.model.filter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterColorModel (
    @SerializedName("colorId") override var id: Int,
    @SerializedName("colorName") override var name: String,
    var icon: Int = 0,
    val iconName: String
) : FilterModel(), Parcelable {
    /**
     * isChecked sits outside the constructor, so this string shows it while data-class equality
     * and parceling leave it out.
     */
    override fun toString(): String {
        return "FilterColorModel[id: $id, name: $name, isChecked: $isChecked]"
    }
}
