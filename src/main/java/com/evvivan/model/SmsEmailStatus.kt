/*
 * Models a JSON response whose status, msg and data keys Gson maps onto these fields. Both classes
 * are Parcelable, so a whole status can travel in an Intent or Bundle.
 */
package com.evvivan.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SmsEmailStatus(
	@SerializedName("status")
	var status: Int = 0,

	@SerializedName("msg")
	var message: String = "",

	@SerializedName("data")
	var data: Data
) : Parcelable {

	/**
	 * The email and phone are nullable but default to empty strings.
	 */
	@Parcelize
	data class Data(
		@SerializedName("email")
		var email: String? = "",

		@SerializedName("cellPhone")
		var cellPhone: String? = "",

		@SerializedName("smsReceive")
		var smsReceive: Int = 0,

		@SerializedName("emailReceive")
		var emailReceive: Int = 0
	) : Parcelable
}
