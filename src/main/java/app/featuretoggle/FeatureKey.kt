package app.featuretoggle

/**
 * 기능 단위를 식별하고 구분하는 키
 */
sealed interface FeatureKey {
    /** 빈 키 */
    object EmptyKey : FeatureKey
    /** 티켓 이름으로 피처를 식별 */
    data class TicketKey(val name: String) : FeatureKey {
        /**
         * This replaces the data-class default format. Equality still compares `name`.
         */
        override fun toString(): String = "Ticket(name=$name)"
    }

}
