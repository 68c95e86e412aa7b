/*
 * Carries a promotion id and name across Android Parcels; writeToParcel writes id then name, and
 * CREATOR reads them back in that order.
 */
package app.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * 프로모션 정보 (id, name)
 */
data class Promotion(
    val id: String,
    val name: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    override fun toString(): String {
        return "FaPromotion(id=$id, name=$name)"
    }

    companion object CREATOR : Parcelable.Creator<Promotion> {
        /**
         * A null string read here makes !! throw instead of building a Promotion.
         */
        override fun createFromParcel(parcel: Parcel): Promotion {
            return Promotion(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Promotion?> {
            return arrayOfNulls(size)
        }
    }
}
