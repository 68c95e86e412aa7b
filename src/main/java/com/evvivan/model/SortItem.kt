/*
 * Pairs a sort type code with its label, Parcelable for Bundle passing.
 */
package com.evvivan.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SortItem(val sortType: Int, val sortItem: String) : Parcelable
