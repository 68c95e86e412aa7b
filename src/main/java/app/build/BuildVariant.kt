/*
 * Maps each flavor and build type pair to an enum constant that also carries a combined variant
 * name. Case-insensitive checks and lookups fall back to UNKNOWN instead of throwing.
 */
package app.build

/**
 * buildVariant joins the two strings with no separator or case change, so demo plus qa gives
 * demoqa, which safeBuildVariantOf("DemoQa") matches.
 */
enum class BuildVariant(
    val flavor: String,
    val buildType: String,
    val buildVariant: String = flavor + buildType // keep it below flavor and buildType initialization
) {

    UNKNOWN(
        flavor = "",
        buildType = ""
    ),
    DemoDebug(
        flavor = "demo",
        buildType = "debug",
    ),
    DemoQa(
        flavor = "demo",
        buildType = "qa",
    ),
    DemoRelease(
        flavor = "demo",
        buildType = "release",
    ),

    ProductDebug(
        flavor = "product",
        buildType = "debug",
    ),
    ProductQa(
        flavor = "product",
        buildType = "qa",
    ),
    ProductRelease(
        flavor = "product",
        buildType = "release",
    );

    /**
     * These checks ignore case, and UNKNOWN answers false to all five.
     */
    fun isDemo() = flavor.equals("demo", true)
    fun isProduct() = flavor.equals("product", true)
    fun isDebug() = buildType.equals("debug", true)
    fun isQa() = buildType.equals("qa", true)
    fun isRelease() = buildType.equals("release", true)

    companion object {
        fun safeBuildVariantOf(buildVariantName: String): BuildVariant {
            values().find { it.buildVariant.equals(buildVariantName, ignoreCase = true) }?.let {
                return it
            }
            return UNKNOWN
        }

        fun safeFlavorOf(flavor: String): BuildVariant {
            // find returns the first match in declaration order, so safeFlavorOf("product") always
            // yields ProductDebug, never a Qa or Release constant.
            values().find { it.flavor.equals(flavor, ignoreCase = true) }?.let {
                return it
            }
            return UNKNOWN
        }
    }
}
