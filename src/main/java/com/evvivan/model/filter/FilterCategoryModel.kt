/*
 * Holds one top-level filter category with its nested subcategory list in secondList; Parcelize
 * parcels every constructor property so it can pass between Android components.
 */
package com.evvivan.model.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterCategoryModel (
    override var id: Int = 0,
    override var name: String,
    override var isChecked: Boolean = false,
    var defaultSortType: Int = 0,
    var isEmphasis : Boolean = false,
    var subText : String = "",
    var isLast: Boolean = false,
    var secondList : ArrayList<FilterSubCategoryModel>,
    val imgUrl : String = ""
) : FilterModel(), Parcelable
