/*
 * Delivery recipient and address record filled from JSON by Gson, with defaults such as id -1 and
 * post and zone codes "0" when built without those values. Only constructor fields go into the
 * Parcel. The two flags in the body stay in memory and come back false after unparceling. Equality
 * and hashing are overridden to depend on address content alone, so the id never affects them.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Recipient(

    @SerializedName("id")
    var id: Int = -1,

    @SerializedName("recipient")
    var recipient: String = "",

    @SerializedName("cellPhone")
    var cellPhone: String = "",

    @SerializedName("addressLine1")
    var addressLine1: String = "",

    @SerializedName("addressLine2")
    var addressLine2: String = "",

    @SerializedName("postCode")
    var postCode: String = "0",

    @SerializedName("zoneCode")
    var zoneCode: String = "0",

    @SerializedName("city")
    var city: String = "",

    @SerializedName("buildName")
    var buildName: String = "",

    @SerializedName("isMainAddress")  //기본 배송지 여부
    var isDefaultAddress: Int = 0,

    @SerializedName("message")
    var deliveryMessage: String? = "",    //배송 요청 메시지

    ) : Parcelable {

    /**
     * Not written to the Parcel, so it reads false on the receiving side.
     */
    @IgnoredOnParcel
    var isDefaultCheckView: Boolean = false

    @IgnoredOnParcel
    var isSelected: Boolean = false

    /**
     * Compares every constructor field except id, and neither flag; records with ids 3 and 7 but
     * identical text fields and default flag are equal, while any non-Recipient gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Recipient) {

            if (this.recipient == other.recipient &&
                this.cellPhone == other.cellPhone &&
                this.addressLine1 == other.addressLine1 &&
                this.addressLine2 == other.addressLine2 &&
                this.postCode == other.postCode &&
                this.zoneCode == other.zoneCode &&
                this.city == other.city &&
                this.buildName == other.buildName &&
                this.deliveryMessage == other.deliveryMessage &&
                this.isDefaultAddress == other.isDefaultAddress
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Mixes the same ten fields equals reads with the 31 multiplier, keeping equal records on
     * equal hashes; a null message adds 0.
     */
    override fun hashCode(): Int {
        var result = recipient.hashCode()
        result = 31 * result + cellPhone.hashCode()
        result = 31 * result + addressLine1.hashCode()
        result = 31 * result + addressLine2.hashCode()
        result = 31 * result + postCode.hashCode()
        result = 31 * result + zoneCode.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + buildName.hashCode()
        result = 31 * result + (deliveryMessage?.hashCode() ?: 0)
        result = 31 * result + isDefaultAddress
        return result
    }

}
