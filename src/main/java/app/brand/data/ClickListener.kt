package app.brand.data

import android.os.Parcelable

interface ClickListener {
    /**
     * type defaults to 0 when omitted. item may be any Parcelable.
     */
    fun onClicked(position: Int, item: Parcelable, type: Int = 0)
}
