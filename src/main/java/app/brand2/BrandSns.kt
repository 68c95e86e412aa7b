/*
 * Pairs a social link with its type; unknown type strings fall back to ETC.
 */
package app.brand2

data class BrandSns(val type: SnsType, val url: String) {
    enum class SnsType {
        INSTAGRAM, FACEBOOK, BLOG, ETC;

        companion object {
            fun safeValueOf(value: String): SnsType {
                for (type in SnsType.values()) {
                    // The match is exact against the lowercased constant name, so "Instagram" maps
                    // to ETC.
                    if (type.name.lowercase() == value) {
                        return type
                    }
                }
                return ETC
            }
        }
    }
}
