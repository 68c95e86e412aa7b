/*
 * Packs a density and a font scale into one Long using their raw float bits, so the pair is stored
 * and compared as a single value, and the getters unpack each half.
 */
package ui.text

import androidx.compose.ui.unit.Density

// Density in the high 32 bits, font scale in the low 32 bits.
@JvmInline
internal value class InlineDensity(val packedValue: Long) {
    /**
     * The mask stops the sign-extended upper bits of the font scale's raw value from overwriting
     * the density half.
     */
    constructor(
        density: Float,
        fontScale: Float
    ) : this((density.toRawBits().toLong() shl 32) or (fontScale.toRawBits().toLong() and 0xFFFFFFFFL))

    constructor(density: Density) : this(
        density.density, density.fontScale
    )

    val density: Float get() = Float.fromBits((packedValue shr 32).toInt())

    val fontScale: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    override fun toString(): String = "InlineDensity(density=$density, fontScale=$fontScale)"

    companion object {
        val Unspecified: InlineDensity
            get() = InlineDensity(Float.NaN, Float.NaN)
    }
}
