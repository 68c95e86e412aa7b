/*
 * Wraps another WindowInsets and passes through its value for a side only when the sides flags
 * allow that side; for any other side it reports 0. Left and right are checked against different
 * flags depending on the layout direction. Instances come only through the private constructor.
 */
package layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 *  WindowInsets that only insets certain [sides].
 */
internal class SidedInsets private constructor (
    val insets: WindowInsets,
    val sides: InsetsSides
) : WindowInsets {

    /**
     * The flag checked depends on direction: AllowLeftInLtr under Ltr and AllowLeftInRtl
     * otherwise. A single sides value can therefore allow the physical left side in one direction
     * and block it in the other.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int =
        if (sides.hasAny(if (layoutDirection == LayoutDirection.Ltr)
                InsetsSides.AllowLeftInLtr
            else
                InsetsSides.AllowLeftInRtl))
            insets.getLeft(density, layoutDirection)
        else
            0

    override fun getTop(density: Density): Int =
        if (sides.hasAny(InsetsSides.Top)) insets.getTop(density) else 0

    /**
     * Mirrors getLeft, using the right-side flags for each direction.
     */
    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int =
        if (sides.hasAny(if (layoutDirection == LayoutDirection.Ltr)
                InsetsSides.AllowRightInLtr
            else
                InsetsSides.AllowRightInRtl))
            insets.getRight(density, layoutDirection)
        else
            0

    override fun getBottom(density: Density): Int =
        if (sides.hasAny(InsetsSides.Bottom)) insets.getBottom(density) else 0

    /**
     * Two instances are equal only when both the wrapped insets and the sides match; hashCode
     * combines the same two fields, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (
            other is SidedInsets &&
                insets == other.insets &&
                sides == other.sides)

    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = 31 * result + sides.hashCode()
        return result
    }

    override fun toString(): String = "($insets only $sides)"
}
