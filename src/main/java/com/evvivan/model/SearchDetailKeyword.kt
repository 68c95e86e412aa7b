/*
 * Holds keyword suggestions as plain strings from the list key, defaulting to an empty list in
 * Kotlin construction.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SearchDetailKeyword(
	@SerializedName("list") var keywordList: ArrayList<String> = ArrayList()
) : Parcelable
