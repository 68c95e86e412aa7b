/*
 * Holds a Gson-parsed, Parcelable recipient reply: a status code, a message read from either "msg"
 * or "message", and a Data payload with the recipient's name, phone and two address lines. Data
 * replaces the generated data-class equality so that comparisons ignore the delivery flag and the
 * message text.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipientInfo(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("msg", alternate = ["message"])
    var message: String? = null,
    @SerializedName("data")
    var data: Data,
) : Parcelable {

    @Parcelize
    data class Data(
        @SerializedName("hasNewDeliveryInform")
        var isNewDeliveryInform: Int = 0,
        @SerializedName("recipient")
        var recipient: String = "",
        @SerializedName("cellPhone")
        var cellPhone: String = "",
        @SerializedName("addressLine1")
        var addressLine1: String = "",
        @SerializedName("addressLine2")
        var addressLine2: String = "",
        @SerializedName("message")
        var message: String? = "",
    ) : Parcelable {

        /**
         * Two Data values match when name, phone and both address lines match and their messages
         * are both blank or both not blank, so "hi" equals "bye" and null equals "".
         */
        override fun equals(other: Any?): Boolean {
            return if (other is Data) {
                (this.recipient == other.recipient)
                        && this.cellPhone == other.cellPhone
                        && this.addressLine1 == other.addressLine1
                        && this.addressLine2 == other.addressLine2
                        && (this.message.isNullOrBlank() == other.message.isNullOrBlank())
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            var result = recipient.hashCode()
            result = 31 * result + cellPhone.hashCode()
            result = 31 * result + addressLine1.hashCode()
            result = 31 * result + addressLine2.hashCode()
            // Hashes only the blank flag, not the text, so values that equals treats as the same
            // always share a hash.
            result = 31 * result + message.isNullOrBlank().hashCode()
            return result
        }
    }
}
