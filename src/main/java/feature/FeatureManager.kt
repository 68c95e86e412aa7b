/*
 * Holds the feature registry for the whole process: init replaces it with the app's list, add
 * appends to whichever registry is current, and fetch, has and isEnabled query it. Calling init
 * after add discards anything added before.
 */
package feature

import timber.log.Timber
import app.featuretoggle.Feature
import app.featuretoggle.FeatureRegistry

object FeatureManager {

    private var features = FeatureRegistry(emptyList())

    fun add(feature: Feature) {
        Timber.Forest.d("피처 플래그 추가: $feature")
        features.add(feature)
    }

    fun fetch(feature: Feature): Feature? = run {
        Timber.Forest.d("피처 플래그 가져오기: ${feature.id}, ${feature.stage::class.java.simpleName}")
        when (feature) {
            is Feature.FeatureConfig -> features.find(feature)
            // A disabled feature is never looked up, so fetch returns null and isEnabled reports
            // false for it.
            Feature.DisabledFeature -> null
        }.also {
            Timber.Forest.d("피처 플래그 가져오기 결과: ${it != null}")
        }
    }

    fun has(feature: Feature): Boolean {
        Timber.Forest.d("피처 플래그: $feature")
        return features.have(feature).also {
            Timber.Forest.d("피처 소유 결과: $it")
        }
    }

    fun init(appFeatures: List<Feature>) {
        Timber.Forest.d("피처 플래그 초기화")
        Timber.Forest.d(appFeatures.joinToString("\n"))

        features = FeatureRegistry(appFeatures)
    }

    fun isEnabled(feature: Feature): Boolean = fetch(feature)?.enabled ?: false

}
