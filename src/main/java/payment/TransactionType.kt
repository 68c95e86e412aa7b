/*
 * Transaction kinds, each with a display value and a sign operator; NONE has empty strings for
 * both.
 */
package payment

enum class TransactionType(val value: String, val operator: String) {
    SAVE("적립", "+"),
    USE("사용", "-"),
    NONE("", "");

    companion object {
        fun findByValue(type: String): TransactionType =
            when (type) {
                // Matching is exact against lowercase names, so "save" gives SAVE but "SAVE" gives
                // NONE.
                SAVE.name.lowercase() -> SAVE
                USE.name.lowercase() -> USE
                else -> NONE
            }
    }
}
