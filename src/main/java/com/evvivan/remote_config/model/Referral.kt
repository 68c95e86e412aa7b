/*
 * Holds one share-message text, defaulted so Referral() needs no arguments.
 */
package com.evvivan.remote_config.model

import androidx.annotation.Keep

@Keep
data class Referral(
    val referralShareMessage: String = "주얼리, a부터 z까지 샘플몰에서 만나세요! 이 링크를 통해 들어오시면 다양한 혜택을 드려요!",
)
