/*
 * Parcelable base for filter entries holding an id, a name and a checked flag.
 */
package com.evvivan.model.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class FilterModel(
	open var id: Int = 0,
	open var name: String = ""
) : Parcelable {

	open var isChecked: Boolean = false
		set(value) {
			field = value
			// The hook runs on every false assignment.
			if(!field)
				clearedCheck()
		}

	open fun clearedCheck(){}
}
