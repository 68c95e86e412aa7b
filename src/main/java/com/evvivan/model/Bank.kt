package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The code property is bound to the "jtnetCode" JSON key, while accountNumber and accountName have
 * no serialized-name annotation.
 */
@Parcelize
data class Bank(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("jtnetCode") var code: String = "",
    var accountNumber: String = "",
    var accountName: String = ""
) : Parcelable {

    // Two banks count as equal when id and account details match; name and code are not compared.
    override fun equals(other: Any?): Boolean {
        return if (other is Bank) {
            id == other.id &&
                    accountNumber == other.accountNumber &&
                    accountName == other.accountName
        } else {
            // Null and non-Bank values are never equal.
            false
        }
    }

    override fun hashCode(): Int = 31 * (31 * id + accountNumber.hashCode()) + accountName.hashCode()
}
