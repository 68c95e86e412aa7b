/*
 * Parcelable result pairing a total count with a product list, both empty by default.
 */
package com.evvivan.model.filter

import android.os.Parcelable
import com.evvivan.model.Product
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilteredProduct(
    val allCount: Int = 0,
    val productList: List<Product> = listOf()
): Parcelable
