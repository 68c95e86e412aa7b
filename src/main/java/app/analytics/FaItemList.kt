/*
 * Parcelable id and name of an item list, both required non-null strings.
 */
package app.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaItemList(
    val id: String,
    val name: String,
) : Parcelable
