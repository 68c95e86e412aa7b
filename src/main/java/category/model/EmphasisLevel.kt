/*
 * Three ordered emphasis levels. An unknown ordinal decodes to None.
 */
package category.model

enum class EmphasisLevel {
    None,
    Normal,
    Emphasis;

    companion object {
        fun safeValueOf(int: Int): EmphasisLevel =
            entries.find { it.ordinal == int } ?: None
    }
}
