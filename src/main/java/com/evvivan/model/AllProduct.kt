/*
 * Parcelable response model holding a status, a message, and a nested product count and list.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllProduct(

	@SerializedName("status")
	var status: Int = 0,
	@SerializedName("msg")
	var message: String? = "",

	@SerializedName("data")
	var data: Data = Data()
): Parcelable {

	/**
	 * Gson reads the list from either "allList" or "productList".
	 */
	@Parcelize
	data class Data(
		@SerializedName("allCount")
		var allCount: Int = 0,

		@SerializedName(value = "allList", alternate = ["productList"])
		var productList: ArrayList<Product> = ArrayList()
	): Parcelable
}
