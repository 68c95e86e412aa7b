package compose.ui.geometry

import androidx.compose.runtime.Stable
import androidx.compose.ui.util.lerp

/**
 * x and y are interpolated separately. A fraction of 0 gives start and 1 gives stop.
 */
@Stable
fun lerp(start: CornerRadius, stop: CornerRadius, fraction: Float): CornerRadius {
    return CornerRadius(
        lerp(start.x, stop.x, fraction),
        lerp(start.y, stop.y, fraction)
    )
}

// x goes into the high 32 bits, y into the low 32 bits
@Stable
fun CornerRadius(x: Float, y: Float = x): CornerRadius =
    CornerRadius((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
