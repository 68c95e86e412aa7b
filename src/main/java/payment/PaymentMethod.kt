/*
 * Describes the payment methods with a string type, a numeric index and a name resource. The
 * companion lets callers resolve a method from either key. Instance members add refund text only
 * for CARD, TRANS and VBANK.
 */
package payment

enum class PaymentMethod(val type: String, val index: Int, val nameId: Int) {
    CARD("card", 0, R.string.card),
    TRANS("trans", 1, R.string.transfer),
    VBANK("vbank", 2, R.string.virtual_account),
    PHONE("phone", 3, R.string.carrier_payment),
    POINT("point", 4,  R.string.point_payment),
    KAKAO("kakaopay", 5,  R.string.kakao_payment),
    NAVER("naverpay", 6,  R.string.naver_payment),
    PAYCO("payco", 7,  R.string.payco_payment),
    TOSS("tosspay", 8,  R.string.toss_payment);

    /**
     * Returns name unchanged when refundMethod is null or the method has no refund info. For CARD,
     * TRANS and VBANK it appends each entry on its own line. For example, ["a","b"] gives
     * "name\na\nb", and an empty list gives "name\n".
     */
    fun appendRefundMethodInfoString(name: String, refundMethod: List<String>?): String {
        refundMethod ?: return name
        var string = name
        when (this) {
            CARD, TRANS, VBANK -> string += refundMethod.joinToString(separator = "\n", prefix = "\n")
            else -> {}
        }
        return string
    }

    /**
     * Compares by type string. Any method other than CARD, TRANS and VBANK gets null.
     */
    val refundGuideStringId: Int?
        get() = when (this.type) {
            CARD.type -> R.string.refund_guide_card
            TRANS.type -> R.string.refund_guide_trans
            VBANK.type -> R.string.refund_guide_vbank
            else -> null
        }

    companion object {
        /**
         * Returns false for an unknown index because findByIndex then gives null.
         */
        fun checkVBankType(index:Int): Boolean {
            return findByIndex(index)== VBANK
        }

        /**
         * Linear scan; indices 0 to 8 match, anything else gives null.
         */
        fun findByIndex(index: Int): PaymentMethod? {
            for (item in PaymentMethod.values()) {
                if (index == item.index) {
                    return item
                }
            }
            return null
        }

        /**
         * A null or unmatched type gives null, since no constant has a null type.
         */
        fun findByType(type: String?): PaymentMethod? {
            for (item in PaymentMethod.values()) {
                if (type == item.type) {
                    return item
                }
            }
            return null
        }
    }
}
