/*
 * Holds brand search results: the allCount key, which is read separately rather than taken from
 * the list size, and the parsed brand entries.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SearchDetailBrand(
	@SerializedName("allCount") var allCount: Int = 0,
	@SerializedName("list") var brandList: ArrayList<BrandSearch> = ArrayList()
) : Parcelable
