/*
 * Produces Compose ParagraphStyle values three ways: interpolating between two styles, filling
 * unspecified fields with concrete defaults, and overlaying single field values onto a base style.
 * Each field is handled on its own, and an Unspecified or null input keeps the other source's
 * value or a default. Two private helpers handle the nullable platform style for merging and
 * interpolation.
 */
package text.style

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.lerp as lerpTextIndent
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

object TextStyleMerger {

    /**
     * Fallback in resolveParagraphStyleDefaults; being TextUnit.Unspecified, it leaves an
     * unspecified line height unspecified after resolution.
     */
    private val unspecifiedLineHeight: TextUnit = TextUnit.Unspecified

    /**
     * Interpolates each field at fraction f; a null textIndent on either side counts as
     * TextIndent.None so the indent lerp always gets two values, and the platformStyle call
     * resolves to the private nullable overload below.
     */
    @JvmStatic
    fun lerp(start: ParagraphStyle, stop: ParagraphStyle, f: Float): ParagraphStyle = ParagraphStyle(
        textAlign = lerpDiscrete(start.textAlign, stop.textAlign, f),
        textDirection = lerpDiscrete(start.textDirection, stop.textDirection, f),
        lineHeight = lerpTextUnitInheritable(start.lineHeight, stop.lineHeight, f),
        textIndent = lerpTextIndent(start.textIndent ?: TextIndent.None, stop.textIndent ?: TextIndent.None, f),
        platformStyle = lerp(start.platformStyle, stop.platformStyle, f),
        lineHeightStyle = lerpDiscrete(start.lineHeightStyle, stop.lineHeightStyle, f),
        lineBreak = lerpDiscrete(start.lineBreak, stop.lineBreak, f),
        hyphens = lerpDiscrete(start.hyphens, stop.hyphens, f),
        textMotion = lerpDiscrete(start.textMotion, stop.textMotion, f)
    )

    /**
     * textAlign Unspecified becomes Start, lineBreak Simple, hyphens None, a null textIndent None
     * and a null textMotion Static; platformStyle and lineHeightStyle pass through even when null,
     * and resolveTextDirection picks the direction from the layout direction.
     */
    @JvmStatic
    fun resolveParagraphStyleDefaults(
        current: ParagraphStyle,
        direction: LayoutDirection
    ): ParagraphStyle = ParagraphStyle(
        textAlign = if (current.textAlign != TextAlign.Unspecified) current.textAlign
        else TextAlign.Start,
        textDirection = resolveTextDirection(direction, current.textDirection),
        lineHeight = if (!current.lineHeight.isUnspecified) current.lineHeight else unspecifiedLineHeight,
        textIndent = current.textIndent ?: TextIndent.None,
        platformStyle = current.platformStyle,
        lineHeightStyle = current.lineHeightStyle,
        lineBreak = if (current.lineBreak != LineBreak.Unspecified) current.lineBreak
        else LineBreak.Simple,
        hyphens = if (current.hyphens != Hyphens.Unspecified) current.hyphens
        else Hyphens.None,
        textMotion = current.textMotion ?: TextMotion.Static
    )

    /**
     * Overlays each argument onto base; an Unspecified enum value, an unspecified lineHeight or a
     * null object keeps base's value. For example base textAlign Center with Justify gives
     * Justify, while TextAlign.Unspecified keeps Center.
     */
    @JvmStatic
    fun fastMerge(
        base: ParagraphStyle,
        textAlign: TextAlign,
        textDirection: TextDirection,
        lineHeight: TextUnit,
        textIndent: TextIndent?,
        platformStyle: PlatformParagraphStyle?,
        lineHeightStyle: LineHeightStyle?,
        lineBreak: LineBreak,
        hyphens: Hyphens,
        textMotion: TextMotion?
    ): ParagraphStyle {
        // Nothing to merge when every given value is unspecified or already matches base
        if (
            (textAlign == TextAlign.Unspecified || base.textAlign == textAlign) &&
            (lineHeight.isUnspecified || base.lineHeight == lineHeight) &&
            (textIndent == null || textIndent == base.textIndent) &&
            (textDirection == TextDirection.Unspecified || base.textDirection == textDirection) &&
            (platformStyle == null || platformStyle == base.platformStyle) &&
            (lineHeightStyle == null || lineHeightStyle == base.lineHeightStyle) &&
            (lineBreak == LineBreak.Unspecified || base.lineBreak == lineBreak) &&
            (hyphens == Hyphens.Unspecified || base.hyphens == hyphens) &&
            (textMotion == null || textMotion == base.textMotion)
        ) {
            // Handing back the same instance avoids building a new ParagraphStyle equal to base.
            return base
        }

        return ParagraphStyle(
            textAlign = if (textAlign != TextAlign.Unspecified) textAlign else base.textAlign,
            textDirection = if (textDirection != TextDirection.Unspecified) textDirection
            else base.textDirection,
            lineHeight = if (!lineHeight.isUnspecified) lineHeight else base.lineHeight,
            textIndent = textIndent ?: base.textIndent,
            platformStyle = mergePlatformStyle(base, platformStyle),
            lineHeightStyle = lineHeightStyle ?: base.lineHeightStyle,
            lineBreak = if (lineBreak != LineBreak.Unspecified) lineBreak else base.lineBreak,
            hyphens = if (hyphens != Hyphens.Unspecified) hyphens else base.hyphens,
            textMotion = textMotion ?: base.textMotion
        )
    }

    /**
     * A null on either side yields the other; when both exist, base's merge is called with
     * override as its argument.
     */
    private fun mergePlatformStyle(
        base: ParagraphStyle,
        override: PlatformParagraphStyle?
    ): PlatformParagraphStyle? = when {
        base.platformStyle == null -> override
        override == null -> base.platformStyle
        else -> base.platformStyle!!.merge(override)
    }

    /**
     * Null only when both sides are null; a single null side becomes
     * PlatformParagraphStyle.Default, so null to b at t = 0.5 lerps Default halfway toward b.
     */
    private fun lerp(
        a: PlatformParagraphStyle?,
        b: PlatformParagraphStyle?,
        t: Float
    ): PlatformParagraphStyle? = when {
        a == null && b == null -> null
        else -> androidx.compose.ui.text.lerp(
            a ?: PlatformParagraphStyle.Default,
            b ?: PlatformParagraphStyle.Default,
            t
        )
    }
}
