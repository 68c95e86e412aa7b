/*
 * Parcelable sealed choice between Home and ProductDetail, each carrying an isRecommend flag that
 * defaults to false.
 */
package com.evvivan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface FromPage : Parcelable {

    @Parcelize
    data class Home(val isRecommend: Boolean = false) : FromPage

    @Parcelize
    data class ProductDetail(val isRecommend: Boolean = false) : FromPage
}
