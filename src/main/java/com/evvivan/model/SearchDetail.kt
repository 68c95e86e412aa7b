/*
 * Wraps a search response: a status code, a message, and a data block that holds the
 * recommendation and search-result parts.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchDetail(
	@SerializedName("status") var status: Int = 0,
	@SerializedName("msg") var message: String? = "",
	@SerializedName("data") var data: Data?
) : Parcelable {
	/**
	 * Both the data block and its two parts are nullable, so readers must null-check them before
	 * use.
	 */
	@Parcelize
	data class Data(
		@SerializedName("recommend") var searchRecommend: SearchRecommend?,
		@SerializedName("searchResult") var searchDetailSub: SearchDetailSub?
	) : Parcelable
}
