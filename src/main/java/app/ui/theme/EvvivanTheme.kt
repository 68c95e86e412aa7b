package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/** Colours as BrandColorsKt sets them: black primary, purple secondary, orange error. */
val LocalEvvivanColors = staticCompositionLocalOf {
    AppColors(primary = EvvivanPalette.black, secondary = EvvivanPalette.purple, error = EvvivanPalette.orange)
}

val LocalEvvivanSpacing = staticCompositionLocalOf { AppSpacings() }

/** The theme values a composable reads, from the locals above and [LocalEvvivanTypography]. */
object EvvivanTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalEvvivanColors.current

    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = LocalEvvivanTypography.current

    val spacing: AppSpacings
        @Composable @ReadOnlyComposable get() = LocalEvvivanSpacing.current
}
