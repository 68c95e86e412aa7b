/*
 * Holds a Gson-mapped response with a status code, a message and a payload carrying the store, an
 * optional order item and delay details.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderShippingDelay(
	@SerializedName("status")var status: Int = 0,
	@SerializedName("msg") var message: String = "",
	@SerializedName("data") var data: Data
) : Parcelable {

	/**
	 * The store has no default and must be supplied, while the order item and delay details
	 * default to null.
	 */
	@Parcelize
	data class Data(
			@SerializedName("store") val store: Store,
			@SerializedName("orderItem") var orderProduct: OrderItem? = null,
			@SerializedName("delayInform") var delayInform: Delay? = null
	) : Parcelable
}
