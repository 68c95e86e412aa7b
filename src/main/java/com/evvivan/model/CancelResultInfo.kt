/*
 * Carries one order-cancellation result. Gson fills it from the JSON keys named in each
 * @SerializedName, and @Parcelize makes it Parcelable so it can travel in Android bundles.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The property cancelStatus reads the JSON key orderCancelStatus, not cancelStatus. cancelInform
 * is the only parameter without a default, so Kotlin callers must always pass it, even as null.
 */
@Parcelize
data class CancelResultInfo(
		@field:SerializedName("cancelResultType") var cancelResultType: Int = 0,
		@field:SerializedName("orderCancelStatus") var cancelStatus: Int? = 0,
		@field:SerializedName("cancelId") var cancelId: Int = 0,
		@field:SerializedName("cancelInform") var cancelInform: Cancel?,
		@field:SerializedName("refundInform") var refundInform: Refund? = null,
		@field:SerializedName("rejectInform") var rejectInform: Reject? = null,
		@field:SerializedName("limitDate") var limitDate: String? = "",
		@field:SerializedName("store") var store: Store? = null,
		@field:SerializedName("orderItem") var orderItem: OrderItem? = null,
		@field:SerializedName("isSellerCancel") var isSellerCancel: Int? = 0
) : Parcelable
