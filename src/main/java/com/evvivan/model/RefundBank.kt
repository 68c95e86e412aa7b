/*
 * Gson model for a bank account lookup response. Status and message wrap a nested Data holding the
 * account and the list of available banks. Both classes are Parcelable.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefundBank (
    @SerializedName(value="status")
    var status: Int = 0,
    @SerializedName(value="msg")
    var message: String = "",
    @SerializedName(value="data")
    var data: Data) : Parcelable {
    @Parcelize
    data class Data(
        @SerializedName(value="bankId")
        var id: Int? = 0,
        var name: String? ="",
        @SerializedName(value="bankNumber")
        var accountNumber: String?,
        @SerializedName(value="bankHolder")
        var accountName: String?,
        @SerializedName(value="bankList")
        var bankList: ArrayList<Bank>? = null) : Parcelable {
        /**
         * Two Data values are equal when id, accountNumber and accountName match, even if name or
         * bankList differ.
         */
        override fun equals(other: Any?): Boolean {
            return when (other) {
                is Data -> {
                    id == other.id && accountNumber == other.accountNumber && accountName == other.accountName
                }
                else -> false
            }
        }

        /**
         * Hashes the same three fields that equals compares, so equal Data values land in the same
         * hash bucket.
         */
        override fun hashCode(): Int {
            // A null field counts as 0, so an all-null Data hashes to 0.
            var result = id?.hashCode() ?: 0
            result = 31 * result + (accountNumber?.hashCode() ?: 0)
            result = 31 * result + (accountName?.hashCode() ?: 0)
            return result
        }
    }
}
