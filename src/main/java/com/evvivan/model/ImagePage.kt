/*
 * Parcelable pairing of a product id with a page number, with no JSON key mapping.
 */
package com.evvivan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImagePage(
    val productId: Int,
    val page: Int
) : Parcelable
