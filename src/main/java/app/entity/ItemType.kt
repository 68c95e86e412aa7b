/*
 * Maps integer codes 0 through 5 to item kinds, with a reverse lookup from code to constant.
 */
package app.entity

/**
 *   0:상품
 *   1: 브랜드
 *   2: 이벤트
 *   3: 배너
 *   4: 타임딜
 *   5: 랭킹
 **/

enum class ItemType(val type: Int) {
    PRODUCT(0),
    BRAND(1),
    EVENT(2),
    BANNER(3),
    TIMEDEAL(4),
    RANKING(5);

    companion object {
        /**
         * Scans the constants in declaration order and returns null for any code without a match,
         * e.g. 6 or -1.
         */
        fun findByType(type: Int): ItemType? {
            for (value in values()) {
                if (type == value.type) {
                    return value
                }
            }
            return null
        }
    }
}
