/*
 * Discount filter entry read from the JSON fields discountId and discountName, with isHeader
 * flagging rows that are headers rather than choices.
 */
package com.evvivan.model.filter

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterDiscountModel(
	@SerializedName("discountId") override var id: Int = 0,
	@SerializedName("discountName") override var name: String,
	var isHeader: Boolean = false
) : FilterModel() {

	override fun toString(): String {
		return "FilterDiscountModel[id: $id, name: $name, isChecked: $isChecked, isHeader: $isHeader]"
	}
}
