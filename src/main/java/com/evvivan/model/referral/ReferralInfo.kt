/*
 * Groups an accepted-invitation number with a referral code, an image and a MyRecommend tally;
 * those three are nullable, so readers must handle them missing.
 */
package com.evvivan.model.referral

import android.os.Parcelable
import com.evvivan.model.RemoteImage
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralInfo(
    @SerializedName("invitationAccepted") val invitationAccepted: Int,
    @SerializedName("referralCode") val referralCode: String?,
    @SerializedName("remoteImageReferral") val remoteImageReferral: RemoteImage?,
    @SerializedName("myRecommend") val myRecommend: MyRecommend?
) : Parcelable
