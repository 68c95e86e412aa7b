/*
 * Holds one product question-and-answer entry as a Parcelable; every field has a default, and only
 * answer may be null.
 */
package com.evvivan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyQna (
    var id: Int = 0,
    var productId: Int = 0,
    var storeName: String = "",
    var productName: String = "",
    var productImgUrl: String = "",
    var question: String = "",
    var answer: String? = "",
    var date: String = "",
    var isSecret: Int = 0
) : Parcelable
