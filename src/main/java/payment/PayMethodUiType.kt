/*
 * Lists the payment choices shown in the UI, each with a label string, an icon drawable and the id
 * of its radio button. getCode maps each choice to the type string of PaymentMethod. The companion
 * lets a radio group collect every button id and turn a checked id back into its choice.
 */
package payment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evvivan.R

enum class PayMethodUiType(
    @StringRes
    val nameId: Int,
    @DrawableRes
    val iconDrawableId: Int,
    val rbId: Int
) {
    CARD(R.string.payment_method_card, R.drawable.occ_payment_selector_card, R.id.rb_card),
    /**
     * Same label and icon as CARD, and getCode also returns the CARD code; only the radio button
     * id tells the two apart.
     */
    CARD_24K(R.string.payment_method_card, R.drawable.occ_payment_selector_card, R.id.rb_card_24k),
    KAKAO(R.string.payment_method_kakao, R.drawable.occ_payment_selector_kakao, R.id.rb_kakao),
    NAVER(R.string.payment_method_naver, R.drawable.occ_payment_selector_naver, R.id.rb_naver),
    PAYCO(R.string.payment_method_payco, R.drawable.occ_payment_selector_payco, R.id.rb_payco),
    TOSS(R.string.payment_method_toss, R.drawable.occ_payment_selector_toss, R.id.rb_toss),
    VBANK(R.string.payment_method_vbank, R.drawable.occ_payment_selector_vbank, R.id.rb_vbank),
    TRANS(R.string.payment_method_trans, R.drawable.occ_payment_selector_trans, R.id.rb_trans);

    fun getCode(): String {
        // The when covers every entry without an else branch, so adding a new entry fails to
        // compile until a branch is added here.
        return when (this) {
            CARD -> PaymentMethod.CARD.type
            CARD_24K -> PaymentMethod.CARD.type
            VBANK -> PaymentMethod.VBANK.type
            TRANS -> PaymentMethod.TRANS.type
            KAKAO -> PaymentMethod.KAKAO.type
            NAVER -> PaymentMethod.NAVER.type
            PAYCO -> PaymentMethod.PAYCO.type
            TOSS -> PaymentMethod.TOSS.type
        }
    }

    companion object {
        fun getRadioButtonIds(): IntArray = values().map { it.rbId }.toIntArray()
        /**
         * Returns null when the id matches no entry; otherwise it returns the first match in
         * declaration order.
         */
        fun getMethodTypeById(id: Int): PayMethodUiType? = values().find { it.rbId == id }
    }
}
