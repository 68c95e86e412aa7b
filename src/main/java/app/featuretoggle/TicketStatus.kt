package app.featuretoggle

/**
 * `TicketKey` 타입의 피처 활성화 상태를 나타내는 데이터 클래스입니다.
 *
 * @property keyType 확인할 `TicketKey` 객체
 * @property enabled 피처 활성화 여부 (true = 활성화, false = 비활성화)
 */
data class TicketStatus (val keyType : FeatureKey.TicketKey, val enabled : Boolean) {
    /**
     * This replaces the data-class format only. Equality still uses both fields.
     */
    override fun toString(): String {
        return "타입 = $keyType, 활성화 여부 = $enabled"
    }
}
