/*
 * Holds a question, its account and date, and an optional answer, read from JSON by Gson.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only account, question and date have no defaults, and the answer fields default to null.
 */
@Parcelize
data class Qna (
    @SerializedName("id") var id: Int = 0,
    @SerializedName("account") var account: String,
    @SerializedName("question") var question: String,
    @SerializedName("date") var date: String?,
    @SerializedName("answer") var answer: String? = null,
    @SerializedName("answerDate") var answerDate: String? = null,
    @SerializedName("isSecret") val isSecret: Int = 0
) : Parcelable
