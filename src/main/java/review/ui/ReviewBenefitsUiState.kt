/*
 * Holds two benefit lists and parcels them as size-prefixed sequences, point benefits first,
 * reusing BenefitUiState's parcel format for every entry. isValidationCheck reports whether both
 * lists are complete enough to use.
 */
package review.ui

import android.os.Parcel
import android.os.Parcelable

data class ReviewBenefitsUiState(
    val pointBenefits: List<BenefitUiState>,
    val additionalBenefits: List<BenefitUiState>
) : Parcelable {
    class ReviewBenefitsCreator : Parcelable.Creator<ReviewBenefitsUiState> {
        override fun createFromParcel(parcel: Parcel): ReviewBenefitsUiState {
            // Each size is read just before its own entries so reads line up with writeToParcel;
            // for example, sizes 2 then 1 consume an int, two entries, an int, then one entry.
            val pointBenefits = List<BenefitUiState>(parcel.readInt()) {
                BenefitUiState.CREATOR.createFromParcel(parcel)
            }
            val additionalBenefits = List<BenefitUiState>(parcel.readInt()) {
                BenefitUiState.CREATOR.createFromParcel(parcel)
            }
            return ReviewBenefitsUiState(pointBenefits, additionalBenefits)
        }

        override fun newArray(size: Int): Array<ReviewBenefitsUiState?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The layout is size, entries, size, entries; any change to this order needs the same
        // change in createFromParcel.
        dest.writeInt(pointBenefits.size)
        pointBenefits.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(additionalBenefits.size)
        additionalBenefits.forEach { it.writeToParcel(dest, flags) }
    }

    // Both lists must be non-empty and every entry must have a condition and a benefit.
    fun isValidationCheck(): Boolean {
        // An empty list fails explicitly, since all() would return true on it.
        val isPointValid = when (pointBenefits.isEmpty()) {
            true -> false
            false -> pointBenefits.all { it.benefit.isNotEmpty() && it.condition.isNotEmpty() }
        }
        val isAdditionalValid = when (additionalBenefits.isEmpty()) {
            true -> false
            false -> additionalBenefits.all { it.benefit.isNotEmpty() && it.condition.isNotEmpty() }
        }
        return isPointValid && isAdditionalValid
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewBenefitsUiState> = ReviewBenefitsCreator()
    }
}
