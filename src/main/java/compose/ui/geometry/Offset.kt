/*
 * Stores a 2D offset as two Float bit patterns in one Long, with x in the high 32 bits and y in
 * the low 32 bits. Each arithmetic operator reads the packed halves, computes each coordinate
 * separately and writes the results back with the same shift-and-mask layout, so every result is
 * again a single Long. The companion's sentinels are built straight from bit patterns: all zero
 * bits, +Infinity in both halves, and NaN in both halves for an unspecified offset.
 */
package compose.ui.geometry

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import kotlin.math.sqrt

@Immutable
@JvmInline
value class Offset(val packedValue: Long) {
    @Stable
    inline val x: Float get() {
        return Float.fromBits((packedValue shr 32).toInt())
    }

    @Stable
    inline val y: Float get() {
        return Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
    }

    @Stable
    operator fun component1(): Float = x

    @Stable
    operator fun component2(): Float = y

    fun copy(x: Float = this.x, y: Float = this.y): Offset =
        Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))

    // Checks both packed floats for NaN in one go
    val isValid: Boolean get() {
        // Each half has its sign bit cleared, then 0x7F800001 is subtracted from it; a half whose
        // magnitude lies below that NaN threshold goes negative and sets its top bit, and the
        // compare requires that top bit in both halves, e.g. x = 1f gives 0x3F800000 - 0x7F800001
        // < 0.
        val bits = packedValue and 0x7FFFFFFF_7FFFFFFFL
        return (bits.inv() and (bits - 0x7F800001_7F800001L) and 0x80000000_80000000UL.toLong()) ==
                0x80000000_80000000UL.toLong()
    }

    /**
     * Euclidean length from the origin, e.g. (3, 4) gives sqrt(9 + 16) = 5.
     */
    inline val distance: Float get() {
        return sqrt(x * x + y * y)
    }

    /**
     * Skips the square root, so lengths can be compared cheaply, e.g. (3, 4) gives 25.
     */
    inline val distanceSquared: Float get() {
        return x * x + y * y
    }

    @Stable
    operator fun minus(other: Offset): Offset {
        // Reads each raw Long once and unpacks both coordinates locally instead of calling the x
        // and y getters.
        val thisPackedFloats = this.packedValue
        val otherPackedFloats = other.packedValue

        val x1 = Float.fromBits((thisPackedFloats shr 32).toInt())
        val x2 = Float.fromBits((otherPackedFloats shr 32).toInt())

        val y1 = Float.fromBits((thisPackedFloats and 0xFFFFFFFFL).toInt())
        val y2 = Float.fromBits((otherPackedFloats and 0xFFFFFFFFL).toInt())

        return Offset(((x1 - x2).toRawBits().toLong() shl 32) or ((y1 - y2).toRawBits().toLong() and 0xFFFFFFFFL))
    }

    @Stable
    operator fun plus(other: Offset): Offset {
        val thisPackedFloats = this.packedValue
        val otherPackedFloats = other.packedValue

        val x1 = Float.fromBits((thisPackedFloats shr 32).toInt())
        val x2 = Float.fromBits((otherPackedFloats shr 32).toInt())

        val y1 = Float.fromBits((thisPackedFloats and 0xFFFFFFFFL).toInt())
        val y2 = Float.fromBits((otherPackedFloats and 0xFFFFFFFFL).toInt())

        return Offset(((x1 + x2).toRawBits().toLong() shl 32) or ((y1 + y2).toRawBits().toLong() and 0xFFFFFFFFL))
    }

    @Stable
    operator fun times(operand: Float): Offset {
        val thisPackedFloats = this.packedValue
        val x = Float.fromBits((thisPackedFloats shr 32).toInt())
        val y = Float.fromBits((thisPackedFloats and 0xFFFFFFFFL).toInt())
        return Offset(((x * operand).toRawBits().toLong() shl 32) or ((y * operand).toRawBits().toLong() and 0xFFFFFFFFL))
    }

    @Stable
    operator fun div(operand: Float): Offset {
        val thisPackedFloats = this.packedValue
        val x = Float.fromBits((thisPackedFloats shr 32).toInt())
        val y = Float.fromBits((thisPackedFloats and 0xFFFFFFFFL).toInt())
        return Offset(((x / operand).toRawBits().toLong() shl 32) or ((y / operand).toRawBits().toLong() and 0xFFFFFFFFL))
    }

    /**
     * Kotlin's Float remainder keeps the sign of the dividend, e.g. (-5, 7) % 3 gives (-2, 1).
     */
    @Stable
    operator fun rem(operand: Float): Offset {
        val thisPackedFloats = this.packedValue
        val x = Float.fromBits((thisPackedFloats shr 32).toInt())
        val y = Float.fromBits((thisPackedFloats and 0xFFFFFFFFL).toInt())
        return Offset(((x % operand).toRawBits().toLong() shl 32) or ((y % operand).toRawBits().toLong() and 0xFFFFFFFFL))
    }

    /**
     * Applied to Zero, this gives -0.0 in both halves, because only the sign bits change.
     */
    @Stable
    operator fun unaryMinus(): Offset {
        // Flips the sign bit of both packed floats
        return Offset(packedValue xor 0x80000000_80000000UL.toLong())
    }

    override fun toString() =
        if (isSpecified) {
            "Offset(${toStringAsFixed(x, 1)}, " +
                    "${toStringAsFixed(y, 1)})"
        } else {
            "Offset.Unspecified"
        }

    companion object {

        /**
         * All-zero bits decode to 0.0f in both halves.
         */
        @Stable
        val Zero = Offset(0L)

        // +Infinity in both halves
        @Stable
        val Infinite = Offset(0x7F800000_7F800000L)

        // NaN in both halves
        @Stable
        val Unspecified = Offset(0x7FC00000_7FC00000L)
    }
}
