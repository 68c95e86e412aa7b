/*
 * Turns a JSON object of string keys and boolean values into a Map, picking the text by
 * FeatureSource: FlatMode reads the string given at construction, and Empty decodes a literal
 * empty object. parse never throws; any failure is logged and returns an empty map.
 */
package feature

import timber.log.Timber
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class FeatureJsonParser(
    private val remoteData: String = "",
) {
    private val json = Json { configureJson() }

    private fun JsonBuilder.configureJson() {
        encodeDefaults = true // 기본값인 필드도 포함시킬지 여부
        ignoreUnknownKeys = true // 알 수 없는 필드가 있을 경우 무시할지 여부
    }

    private fun remoteDataFor(source: FeatureSource): String = when (source) {
        FeatureSource.FlatMode -> remoteData
        FeatureSource.Empty -> "{}"
    }

    /**
     * Every value must be a JSON boolean, so one bad entry such as {"a":true,"b":"x"} fails the
     * whole decode, not just that key.
     */
    private fun decodeMap(s: String): Map<String, Boolean> = json.decodeFromString(
        MapSerializer(String.serializer(), Boolean.serializer()),
        s
    )

    fun parse(type: FeatureSource): Map<String, Boolean> {
        var map = emptyMap<String, Boolean>()
        val result = runCatching {
            val data = remoteDataFor(type)

            Timber.Forest.d("$type 파싱 대상 데이터는? $data")

            map = decodeMap(data)
        }
        if (result.isSuccess) {
            Timber.Forest.i("$type 파싱 성공")
        }
        result.exceptionOrNull()?.let { exception ->
            Timber.Forest.e("$type 파싱 실패: $exception")
        }

        return map
    }
}
