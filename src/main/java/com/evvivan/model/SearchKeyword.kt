package com.evvivan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 최근 검색어
@Parcelize
data class SearchKeyword(
    val keyword: String,
    val regiDt: Long
) : Parcelable
