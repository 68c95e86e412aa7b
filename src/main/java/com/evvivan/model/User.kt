/*
 * Holds one member's account data, which Gson fills from JSON and Android passes between
 * components as a Parcelable. Some properties are renamed from their JSON keys: password becomes
 * pass, alreadyJoin becomes existSignUpInfo, and isNewMember becomes joinCode. Equality and
 * hashing use only name, email and cellPhone.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    @SerializedName("userKey")
    var userKey: String? = null,

    @SerializedName("userId")
    var userId: Int = -1,

    @SerializedName("loginType")
    var loginType: Int = -1,

    @SerializedName("id")
    var id: Long = 0L,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("email")
    var email: String = "",

    @SerializedName("password")
    var pass: String = "",

    @SerializedName("cellPhone")
    var cellPhone: String = "",

    var anotherContact: String = "",

    var birthDay: String = "",
    var gender: Int = 0,

    @SerializedName("smsReceive")
    var smsReceive: Int = 1,

    @SerializedName("emailReceive")
    var emailReceive: Int = 1,
    var referralCode: String = "",

    @SerializedName("alreadyJoin")
    var existSignUpInfo: Int = 0,

    @SerializedName("isNewMember")
    var joinCode: Int = 0,

    @SerializedName("referralConnectId")
    var referralConnectId: Int = 0,

    @SerializedName("cartCount")
    var cartCount: Int = 0,

    @SerializedName("likeCount")
    var likeCount: Int = 0
) : Parcelable {

    /**
     * Two Users with different ids, keys or counts still compare equal when name, email and
     * cellPhone match, so a set or map keeps only one of them.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is User) name == other.name && email == other.email && cellPhone == other.cellPhone
        else false
    }

    /**
     * Hashes the same three fields that equals compares, so Users that compare equal also share a
     * hash code.
     */
    override fun hashCode(): Int {
        return 31 * (31 * name.hashCode() + email.hashCode()) + cellPhone.hashCode()
    }
}
