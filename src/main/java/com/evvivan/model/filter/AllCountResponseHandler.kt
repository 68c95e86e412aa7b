/*
 * Adapts FilterViewModel.handleAllCountResponse into a function that forwards each Parcelable
 * unchanged.
 */
package com.evvivan.model.filter

import android.os.Parcelable

internal class AllCountResponseHandler(private val receiver: FilterViewModel) : (Parcelable) -> Unit {
    override fun invoke(p1: Parcelable): Unit = receiver.handleAllCountResponse(p1)
}
