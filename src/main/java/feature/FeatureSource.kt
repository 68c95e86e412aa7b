package feature

/** Where FeatureJsonParser reads its toggles from: the remote flat JSON object, or nothing. */
enum class FeatureSource {
    FlatMode,
    Empty,
}
