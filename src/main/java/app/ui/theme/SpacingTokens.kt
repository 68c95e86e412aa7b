package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The spacing scale, as BrandSpacing holds it: XXXS 2 up to XXXXL 60. */
object SpacingTokens {
    val XXXS: Dp = 2.dp
    val XXS: Dp = 4.dp
    val XS: Dp = 8.dp
    val S: Dp = 12.dp
    val M: Dp = 16.dp
    val L: Dp = 20.dp
    val XL: Dp = 24.dp
    val XXL: Dp = 32.dp
    val XXXL: Dp = 40.dp
    val XXXXL: Dp = 60.dp
}
