package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One event in the search results and recommendations; width and height are the image's own size,
 * which the adapters use for its aspect ratio.
 */
@Parcelize
class EventSearch(
	@SerializedName("eventId") var eventId: Int = 0,
	@SerializedName("mainTitle") var mainTitle: String? = "",
	@SerializedName("contents") var contents: String? = "",
	@SerializedName("imgUrl") var imgUrl: String? = "",
	@SerializedName("width") var width: Int = 0,
	@SerializedName("height") var height: Int = 0
) : Parcelable
