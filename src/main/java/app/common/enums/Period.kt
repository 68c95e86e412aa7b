package app.common.enums

enum class Period(val type: String) {
    DAILY("daily"),
    WEEKLY("weekly"),
    MONTHLY("monthly");

    companion object {
        /**
         * 타입 값을 안전하게 변환하는 함수. 매칭되는 값이 없을 경우 DAILY를 반환한다.
         *
         * @param type 변환할 값
         *
         * Return [Period] 형으로 변환한 값.
         */
        fun safeValueOf(type: String): Period {
            // Matching is exact and case-sensitive, so "Daily" also yields DAILY.
            return entries.firstOrNull { it.type == type } ?: DAILY
        }
    }
}
