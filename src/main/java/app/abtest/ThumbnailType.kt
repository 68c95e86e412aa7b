/*
 * Maps each variant code to a fixed ABTestData: A and B are 104 by 104, C and D are 140 by 140,
 * and only B and D show price.
 */
package app.abtest

enum class ThumbnailType(
    val type: String,
    val data: ABTestData,
) {
    TYPE_A(
        type = "A",
        data = ABTestData(size = ABTestData.ImageSize(width = 104f, height = 104f), isShowPrice = false)
    ),
    TYPE_B(
        type = "B",
        data = ABTestData(size = ABTestData.ImageSize(width = 104f, height = 104f), isShowPrice = true),
    ),
    TYPE_C(
        type = "C",
        data = ABTestData(size = ABTestData.ImageSize(width = 140f, height = 140f), isShowPrice = false),
    ),
    TYPE_D(
        type = "D",
        data = ABTestData(size = ABTestData.ImageSize(width = 140f, height = 140f), isShowPrice = true),
    );

    companion object {
        /**
         * Matching ignores case, so "b" gives TYPE_B. A code with no match, such as "x", falls
         * back to TYPE_A instead of throwing.
         */
        fun safeValueOf(type: String): ThumbnailType = entries.firstOrNull { it.type.equals(other = type, ignoreCase = true) }
            ?: TYPE_A
    }
}
