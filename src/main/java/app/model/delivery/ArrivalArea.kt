/*
 * Parcelable area name with optional sub-area names; null subAreas is unequal to an empty list.
 */
package app.model.delivery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArrivalArea(
    val area: String,
    val subAreas: List<String>?
) : Parcelable
