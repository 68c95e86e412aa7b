/*
 * Brand theme values: a composable minimum height, three font families and a line-height style.
 */
package ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp
import app.brand.resources.BrandDimens
import app.res.FontRes

/**
 * Readable only inside composition, because dimensionResource is composable. JvmName sets the
 * getter name on the JVM.
 */
val brandDetailMinHeight: Dp
  @Composable
  @JvmName("getBrandDetailMinHeight")
  get() = dimensionResource(BrandDimens.brand_detail_height)

val notosansMedium = FontFamily(Font(FontRes.notosans_medium))

val notosansRegular = FontFamily(Font(FontRes.notosans_regular))

val barlowSemibold = FontFamily(Font(FontRes.barlow_semibold))

/**
 * Centers text in its line height and trims no extra space above the first line or below the last
 * line.
 */
val defaultLineHeightStyle = LineHeightStyle(
  alignment = LineHeightStyle.Alignment.Center,
  trim = LineHeightStyle.Trim.None
)
