/*
 * Stores Compose Constraints with the main axis in the width slots and the cross axis in the
 * height slots, so measuring code can work without regard to orientation. The
 * Constraints-plus-orientation constructor swaps the axes for Vertical, and toBoxConstraints,
 * maxWidth and maxHeight map them back.
 */
package layout

import androidx.compose.ui.unit.Constraints

/**
 * [Constraints] expressed along a main axis and a cross axis, so that items can be measured
 * independently of the layout [Orientation].
 */
@JvmInline
internal value class OrientationIndependentConstraints private constructor(val value: Constraints) {
    constructor(
        mainAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMin: Int,
        crossAxisMax: Int
    ) : this(Constraints(mainAxisMin, mainAxisMax, crossAxisMin, crossAxisMax))

    /**
     * Example for Vertical: with width 0..100 and height 10..200, main becomes 10..200 and cross
     * becomes 0..100.
     */
    constructor(c: Constraints, orientation: Orientation) : this(
        if (orientation == Orientation.Horizontal) c.minWidth else c.minHeight,
        if (orientation == Orientation.Horizontal) c.maxWidth else c.maxHeight,
        if (orientation == Orientation.Horizontal) c.minHeight else c.minWidth,
        if (orientation == Orientation.Horizontal) c.maxHeight else c.maxWidth
    )

    /**
     * These getters read the width fields because the main axis is stored there, whatever the
     * orientation.
     */
    val mainAxisMin: Int
        get() = value.minWidth
    val mainAxisMax: Int
        get() = value.maxWidth
    val crossAxisMin: Int
        get() = value.minHeight
    val crossAxisMax: Int
        get() = value.maxHeight

    /**
     * A bounded cross axis becomes fixed at its maximum, so cross 0..50 turns into 50..50; an
     * unbounded cross maximum leaves the minimum unchanged, so 0..Infinity stays as it is.
     */
    fun stretchCrossAxis(): OrientationIndependentConstraints =
        OrientationIndependentConstraints(
            mainAxisMin,
            mainAxisMax,
            if (crossAxisMax != Constraints.Infinity) crossAxisMax else crossAxisMin,
            crossAxisMax
        )

    fun maxWidth(orientation: Orientation) =
        if (orientation == Orientation.Horizontal)
            mainAxisMax
        else
            crossAxisMax

    fun maxHeight(orientation: Orientation) =
        if (orientation == Orientation.Horizontal)
            crossAxisMax
        else
            mainAxisMax

    fun copy(
        mainAxisMin: Int = this.mainAxisMin,
        mainAxisMax: Int = this.mainAxisMax,
        crossAxisMin: Int = this.crossAxisMin,
        crossAxisMax: Int = this.crossAxisMax
    ): OrientationIndependentConstraints =
        OrientationIndependentConstraints(
            mainAxisMin,
            mainAxisMax,
            crossAxisMin,
            crossAxisMax
        )

    /**
     * Reverses the orientation constructor. For Vertical, the cross axis goes back to width and
     * the main axis goes back to height.
     */
    fun toBoxConstraints(orientation: Orientation): Constraints =
        if (orientation == Orientation.Horizontal)
            Constraints(mainAxisMin, mainAxisMax, crossAxisMin, crossAxisMax)
        else
            Constraints(crossAxisMin, crossAxisMax, mainAxisMin, mainAxisMax)
}
