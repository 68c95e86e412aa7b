/*
 * Holds shared Compose text settings: three single-weight notosans font families loaded from font
 * resources, a line-height style that centers text without trimming, and one dimension resolved
 * from resources.
 */
package ui.theme2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp
import app.res.DimenRes
import app.res.FontRes

val notosansBold = FontFamily(
    Font(
        resId = FontRes.notosans_bold,
    ),
)

val notosansMedium = FontFamily(
    Font(
        resId = FontRes.notosans_medium,
    ),
)

val notosansRegular = FontFamily(
    Font(
        resId = FontRes.notosans_regular,
    ),
)

val defaultLineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.None,
)

/**
 * Uses a composable getter because dimensionResource reads the current composition's resources, so
 * it can only be accessed inside composition.
 */
val checkedItemEndPadding: Dp
    @Composable get() = dimensionResource(DimenRes.checked_item_end_padding)
