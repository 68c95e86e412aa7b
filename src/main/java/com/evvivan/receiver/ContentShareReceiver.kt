/*
 * Records share events after the user picks a target in the system share chooser. onReceive reads
 * the chosen app's package from EXTRA_CHOSEN_COMPONENT, reduces it to a short network name and
 * pulls the shared item out according to share_type. It then passes all of these to
 * AnalyticsUtils.onShare. Nothing is reported when the context, the intent or the share type is
 * null.
 */
package com.evvivan.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.extensions.getParcelableData
import com.evvivan.model.EventDetail
import com.evvivan.model.Product
import com.evvivan.utils.AnalyticsUtils

class ContentShareReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || context == null) return

        val data = intent.getParcelableData(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        val snsType = data?.packageName
        val shareType = intent.getStringExtra(SHARE_TYPE)
        val referralCode = intent.getStringExtra(REFERRAL_CODE)
        val sns = normalizeSnsType(snsType)
        val shareData = extractShareData(intent, shareType)
        dispatchShare(context, shareType, shareData, sns, referralCode)
    }

    /**
     * Facebook is tested first, so a package containing both keys reports FACEBOOK. A package
     * containing kakao becomes KAKAO_TALK, any other package is passed through unchanged, and a
     * missing package becomes an empty string.
     */
    private fun normalizeSnsType(snsType: String?): String {
        val snsTypeStr = snsType ?: ""
        return when {
            snsTypeStr.contains(FACEBOOK) -> FACEBOOK
            snsTypeStr.contains(KAKAO) -> KAKAO_TALK
            else -> snsTypeStr
        }
    }

    /**
     * An unknown or null share type gives null data, which is still reported as long as the type
     * itself is present.
     */
    private fun extractShareData(intent: Intent, shareType: String?): Parcelable? {
        return when (shareType) {
            "share_product" -> intent.getParcelableData(PRODUCT_ITEM, Product::class.java)
            "share_event" -> intent.getParcelableData(EVENT_ITEM, EventDetail.Data::class.java)

            else -> null
        }
    }

    private fun dispatchShare(context: Context, shareType: String?, data: Parcelable?, snsType: String, referralCode: String?) {
        shareType?.let {
            AnalyticsUtils.onShare(context, it, data, snsType, referralCode)
        }
    }

    companion object {
        const val EVENT_ITEM = "event_item"
        const val PRODUCT_ITEM = "product_item"
        const val SHARE_TYPE = "share_type"

        const val KAKAO_TALK = "kakaotalk"
        const val KAKAO = "kakao"
        const val FACEBOOK = "facebook"

        const val REFERRAL_CODE = "referral_code"

    }
}
