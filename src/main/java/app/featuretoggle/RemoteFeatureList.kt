package app.featuretoggle

import feature.FeatureJsonParser
import feature.FeatureSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 1. 역할
 * - 원격 데이터 흐름의 현재 값을 파싱하여 기능 토글 목록을 제공한다.
 *
 * 2. 동작 범위
 * - 조회할 때마다 원격 데이터를 내부 도메인 모델(FeatureEntry)로 변환한다.
 *
 */
class RemoteFeatureList(
    val remoteDataFlow: StateFlow<String> = MutableStateFlow("")
) {

    /**
     * Parsed again from the flow's current value on every access, so count, toMap and toString may
     * each see a different snapshot.
     */
    private val entries: List<FeatureEntry>
        get() = parseRemoteData().map {
            FeatureEntry(FeatureKey.TicketKey(it.key), it.value)
        }

    private fun parseRemoteData(): Map<String, Boolean> =
        FeatureJsonParser(remoteDataFlow.value).parse(FeatureSource.FlatMode)

    fun count(): Int = entries.size

    /**
     * Entries with the same keyType name collapse; the last one wins.
     */
    fun toMap(): Map<String, Boolean> =
        entries.associate { it.keyType.name to it.enabled }

    override fun toString(): String {
        return """
            |원격 피쳐 목록
            |${entries.joinToString(separator = "\n")}
        """.trimMargin()
    }


}
