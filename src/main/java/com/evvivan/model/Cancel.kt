/*
 * Holds the cancellation details of an order, parsed by Gson and parcelable. The two date
 * properties map to the JSON keys cancelRequestDate and cancelCompleteDate and are kept as
 * unparsed strings.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cancel(
    @SerializedName("type")
    var type : String ="", //주문취소 / 입금취소
    @SerializedName("reason")
    var reason : String = "", //입금취소사유
    @SerializedName("cancelRequestDate")
    var requestDate : String = "", //입금취소요청일
    @SerializedName("cancelCompleteDate")
    var completeDate: String = ""  //입금취소완료일
):Parcelable
