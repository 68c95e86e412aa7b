/*
 * Carries one benefit's condition and benefit text through a Parcel, writing condition then
 * benefit and reading them back in that same order.
 */
package review.ui

import android.os.Parcel
import android.os.Parcelable

data class BenefitUiState(val condition: String, val benefit: String) : Parcelable {
    class BenefitCreator : Parcelable.Creator<BenefitUiState> {
        override fun createFromParcel(parcel: Parcel): BenefitUiState =
            BenefitUiState(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<BenefitUiState?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(condition)
        dest.writeString(benefit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitUiState> = BenefitCreator()
    }
}
