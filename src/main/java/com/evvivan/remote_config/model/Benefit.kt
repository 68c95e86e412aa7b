/*
 * Holds two integer amounts and four display texts, each with a default, so Benefit() builds a
 * fully populated instance.
 */
package com.evvivan.remote_config.model

import androidx.annotation.Keep

@Keep
data class Benefit(
    val firstPhoto: Int = 2000,
    val photo: Int = 1000,
    val signupCouponSuccessModal: String = "신규 고객을 위한 쿠폰팩이 발급 되었습니다.",
    val helloBarMessage: String = "첫 구매 시 바로 사용 가능한 쿠폰팩을 드려요✨",
    val signupBenefit: String = "지금 가입하고 다양한 혜택받기",
    val signupCouponImage: String = "https://storage.example/fulfillment/signupCouponImageDefault.jpg",
)
