/*
 * Sort option that can be passed in a Bundle as a Parcelable, holding a label and whether it is
 * the current choice.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable

data class SortType(val name: String, val isSelected: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel: name first, then isSelected as 1 or 0, and
     * reading treats any nonzero int as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeInt(if (this.isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SortType> {
        override fun createFromParcel(parcel: Parcel): SortType {
            return SortType(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SortType?> {
            return arrayOfNulls(size)
        }
    }
}
