package app.featuretoggle

/**
 * 1. 역할
 * - 티켓 식별자에 대한 피쳐의 활성화 여부를 나타낸다.
 *
 * 2. 동작 범위
 * - 피쳐의 활성화 여부 정보만 관리하며, 영속성이나 실행 로직은 포함하지 않는다.
 *
 */
data class FeatureEntry(
    val keyType: FeatureKey.TicketKey,
    val enabled: Boolean,
) {
    /**
     * Gives one readable line per entry when the feature lists are printed.
     */
    override fun toString(): String =
        "타입 = $keyType, 활성화 여부 = $enabled"
}
