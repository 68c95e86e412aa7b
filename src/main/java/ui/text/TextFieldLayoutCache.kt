/*
 * Computes minimum-height constraints for a text field from a requested minimum line count. Each
 * instance measures line heights only once, by laying out one-line and two-line sample paragraphs.
 * from() reuses either the caller's instance or a single shared one in the companion when
 * direction, style, density value and resolver instance all match, and otherwise replaces the
 * shared one.
 */
package ui.text

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import text.style.resolveDefaults
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class TextFieldLayoutCache private constructor(
    val layoutDirection: LayoutDirection,
    val inputTextStyle: TextStyle,
    val density: Density,
    val fontFamilyResolver: FontFamily.Resolver
) {
    private val resolvedStyle = inputTextStyle.resolveDefaults(layoutDirection)
    private var singleLineHeight: Float = Float.NaN

    private var extraLineHeight: Float = Float.NaN

    internal fun coerceMinLines(constraints: Constraints, minLines: Int): Constraints {
        // Line heights are measured once with one- and two-line paragraphs and then reused.
        val (singleLineHeight, extraLineHeight) =
            if (singleLineHeight.isNaN() || extraLineHeight.isNaN()) {
                // Height of a single line laid out with no width or height limits.
                val slh = Paragraph(
                    ReviewPreviewSource.singleLineText,
                    resolvedStyle,
                    Constraints(),
                    density,
                    fontFamilyResolver,
                    maxLines = 1
                ).height

                // The two-line height minus the one-line height gives the height each further line
                // adds.
                val elh = Paragraph(
                    ReviewPreviewSource.twoLineText,
                    resolvedStyle,
                    Constraints(),
                    density,
                    fontFamilyResolver,
                    maxLines = 2
                ).height - slh

                singleLineHeight = slh
                extraLineHeight = elh

                Pair(slh, elh)
            } else {
                Pair(singleLineHeight, extraLineHeight)
            }

        // With 20 px for one line, 18 px per extra line and minLines 3, the minimum is round(20 +
        // 18 × 2) = 56, clamped to the range 0 to maxHeight. A minLines of 1 keeps the incoming
        // minHeight.
        val minHeight = if (minLines != 1) {
            Math.round(singleLineHeight + extraLineHeight * (minLines - 1))
                .coerceAtLeast(0)
                .coerceAtMost(constraints.maxHeight)
        } else {
            constraints.minHeight
        }
        // The width limits and maxHeight pass through unchanged, and only minHeight is replaced.
        return Constraints(constraints.minWidth, constraints.maxWidth, minHeight, constraints.maxHeight)
    }

    companion object {
        private var cachedLayout: TextFieldLayoutCache? = null

        fun from(
            cache: TextFieldLayoutCache?,
            layoutDirection: LayoutDirection,
            inputTextStyle: TextStyle,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver
        ): TextFieldLayoutCache {
            // The caller's instance is tried first. The resolver must be the same object, and only
            // the density value is compared, not the font scale.
            if (cache != null &&
                layoutDirection == cache.layoutDirection &&
                inputTextStyle == cache.inputTextStyle &&
                density.density == cache.density.density &&
                fontFamilyResolver === cache.fontFamilyResolver
            ) {
                return cache
            } else if (cachedLayout != null &&
                layoutDirection == cachedLayout!!.layoutDirection &&
                inputTextStyle == cachedLayout!!.inputTextStyle &&
                density.density == cachedLayout!!.density.density &&
                fontFamilyResolver === cachedLayout!!.fontFamilyResolver
            ) {
                return cachedLayout!!
            }

            // A new instance copies density and font scale into a fresh Density and keeps the
            // style with its defaults resolved for the layout direction.
            cachedLayout = TextFieldLayoutCache(
                layoutDirection,
                inputTextStyle.resolveDefaults(layoutDirection),
                Density(density.density, density.fontScale),
                fontFamilyResolver
            )

            return cachedLayout!!
        }
    }
}
