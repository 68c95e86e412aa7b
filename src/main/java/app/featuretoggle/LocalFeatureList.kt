package app.featuretoggle

/**
 * 1. 역할
 * - 로컬에서 전달된 기능 토글 목록을 관리한다.
 *
 * 2. 동작 범위
 * - Local 계층의 원본 데이터를 내부 도메인 모델(TicketStatus)로 변환·보관한다.
 *
 */
class LocalFeatureList(localData: Map<String, Boolean> = emptyMap()) {


    /**
     * Built once at construction, so later changes to the caller's map do not reach this list.
     */
    private val entries: List<TicketStatus> = localData.entries.map {
        TicketStatus(
            keyType = FeatureKey.TicketKey(it.key),
            enabled = it.value
        )
    }

    fun count(): Int = entries.size

    /**
     * If two entries share a keyType name, associate keeps the last one.
     */
    fun toMap(): Map<String, Boolean> =
        entries.associate { it.keyType.name to it.enabled }

    override fun toString(): String {
        return """
            |로컬 피쳐 목록
            |${entries.joinToString(separator = "\n")}
            """.trimMargin()
    }
}
