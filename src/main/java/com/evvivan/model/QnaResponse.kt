/*
 * Models a Q&A write reply: status, message and an optional payload carrying an id, account and
 * updated Qna.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class QnaResponse(val status: Int = 0,
                       val msg: String = "",
                       val data: Data? = null
) : Parcelable {
    /**
     * updateData has no annotation, so Gson reads the key named updateData.
     */
    @Parcelize
    data class Data(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("account")
        var account: String = "",
        var updateData: Qna? = null
    ) : Parcelable
}
