/*
 * Parcelable pair of an optional promotion and an optional item list, each null by default.
 */
package app.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaContents(
    val promotion: Promotion? = null,
    val itemList: FaItemList? = null,
) : Parcelable
