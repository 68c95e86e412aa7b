/*
 * Parcelable payment-method entry from the server that converts into the UI PayMethod model.
 * convertUiState resolves type through PaymentMethod.findByType, then uses availabilityType to
 * pick a PayMethodUiType. An unknown type, an unmatched availability value, or a method outside
 * the seven handled ones yields null, so a null result means the entry has no UI form.
 */
package com.evvivan.http.res

import android.os.Parcelable
import payment.PaymentMethod
import payment.PayMethodUiType
import payment.PayMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResPayMethod(
    val type: String, // 서버 payment method 이름 (CARD, PAYCO ...)
    val name: String, // UI 사용 결제 수단 명 (신용카드, 페이코 ...)
    val eventName: String? = null, // 프로모션 명
    val eventDetails: List<String> = emptyList(),
    val availabilityType: Int // 사용 가능 유형 (1: 사용 가능, 카드는 2도 별도 유형)
) : Parcelable {

    /**
     * Only availabilityType 1 maps for each handled method, and CARD also maps 2 to CARD_24K. For
     * example, CARD with 2 gives CARD_24K, while KAKAO with 2 gives null.
     */
    private fun getPayMethodUiType(): PayMethodUiType? {
        // The elvis return leaves with null before the when runs if findByType finds no match.
        when (PaymentMethod.findByType(type) ?: return null) {
            PaymentMethod.CARD -> {
                return when (availabilityType) {
                    1 -> PayMethodUiType.CARD
                    2 -> PayMethodUiType.CARD_24K
                    else -> null
                }
            }
            PaymentMethod.KAKAO -> {
                return when (availabilityType) {
                    1 -> PayMethodUiType.KAKAO
                    else -> null
                }
            }
            PaymentMethod.NAVER -> {
                return when (availabilityType) {
                    1 -> PayMethodUiType.NAVER
                    else -> null
                }
            }
            PaymentMethod.PAYCO -> {
                return when (availabilityType) {
                    1 -> PayMethodUiType.PAYCO
                    else -> null
                }
            }
            PaymentMethod.TOSS -> {
                return when (availabilityType) {
                    1 -> PayMethodUiType.TOSS
                    else -> null
                }
            }
            PaymentMethod.VBANK -> {
                return when (availabilityType) {
                    1 -> PayMethodUiType.VBANK
                    else -> null
                }
            }
            PaymentMethod.TRANS -> {
                return when (availabilityType) {
                    1 -> PayMethodUiType.TRANS
                    else -> null
                }
            }

            else -> return null
        }
    }

    /**
     * The return nested in the argument stops construction, so no PayMethod is built without a UI
     * type. A missing eventName becomes an empty string.
     */
    fun convertUiState(): PayMethod? {
        return PayMethod(
            payMethod = getPayMethodUiType() ?: return null,
            eventName = eventName ?: "",
            eventDetails = eventDetails
        )
    }
}
