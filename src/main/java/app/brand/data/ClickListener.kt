package app.brand.data

import android.os.Parcelable

interface ClickListener {
    /**
     * viewId is the clicked view's id; position defaults to 0 when omitted. data may be any Parcelable.
     */
    fun onClicked(viewId: Int, data: Parcelable, position: Int = 0)
}
