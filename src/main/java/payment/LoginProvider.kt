/*
 * Maps numeric login provider codes from 0 to 4 to enum constants.
 */
package payment

enum class LoginProvider(val value: Int) {
    EMAIL(0), KAKAO(1), NAVER(2), FACEBOOK(3), APPLE(4);

    companion object {
        /**
         * Returns null for any code outside 0 to 4 rather than throwing.
         */
        fun findByValue(value: Int): LoginProvider? {
            for (item in LoginProvider.values()) {
                if (value == item.value) {
                    return item
                }
            }
            return null
        }
    }
}
