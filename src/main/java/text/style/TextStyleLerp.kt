package text.style

import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

/** A value that cannot blend: the start value up to half way, then the stop value. */
internal fun <T> lerpDiscrete(start: T, stop: T, fraction: Float): T = if (fraction < 0.5f) start else stop

/** Blends two text units; when either is unspecified (inherited) it switches discretely instead. */
internal fun lerpTextUnitInheritable(start: TextUnit, stop: TextUnit, fraction: Float): TextUnit =
    if (start.isUnspecified || stop.isUnspecified) lerpDiscrete(start, stop, fraction)
    else androidx.compose.ui.unit.lerp(start, stop, fraction)

/** Content and unspecified directions resolved against the layout direction; explicit ones stay. */
internal fun resolveTextDirection(layoutDirection: LayoutDirection, textDirection: TextDirection): TextDirection =
    when (textDirection) {
        TextDirection.Content -> if (layoutDirection == LayoutDirection.Ltr) TextDirection.ContentOrLtr else TextDirection.ContentOrRtl
        TextDirection.Unspecified -> if (layoutDirection == LayoutDirection.Ltr) TextDirection.Ltr else TextDirection.Rtl
        else -> textDirection
    }
