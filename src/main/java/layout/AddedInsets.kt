package layout

/**
 *  WindowInsets [insets] which are present in addition to another [WindowInsets].
 */
internal class AddedInsets(private val insets: InsetsSource) : InsetsCalculator() {
    /**
     * The result is the source's insets added to the given ones.
     */
    override fun calculateInsets(other: WindowInsets): WindowInsets =
        add(insets.asInsets(), other)

    /**
     * Equality depends only on the source, matching hashCode.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (
            other is AddedInsets &&
                other.insets == insets)

    override fun hashCode(): Int = insets.hashCode()
}
