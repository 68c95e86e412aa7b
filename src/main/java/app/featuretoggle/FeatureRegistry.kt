/*
 * Keeps a list of features and reports whether one is registered by equality, which for
 * FeatureConfig compares key, description, stage and assignee.
 */
package app.featuretoggle

class FeatureRegistry(
    private var features: List<Feature>
) {

    fun add(feature: Feature) {
        // Builds a new list rather than mutating the current one; duplicates are kept.
        features = features.toMutableList().also { it.add(feature) }
    }

    fun find(feature: Feature): Feature? {
        return this@FeatureRegistry.features.find { it == feature }
    }

    fun have(feature: Feature): Boolean {
        return when (feature) {
            // DisabledFeature counts as absent even if it was added.
            Feature.DisabledFeature -> {
                false
            }
            is Feature.FeatureConfig -> {
                find(feature) != null
            }
        }
    }

}
