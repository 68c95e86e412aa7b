/*
 * Exposes the current theme colours, typography and spacing to composables through composition
 * locals.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Falls back to a default AppSpacings() when no provider is present; because this local is static,
 * a new value recomposes the whole subtree beneath it.
 */
val LocalEvvivanSpacing = staticCompositionLocalOf { AppSpacings() }

/** The theme values a composable reads: BrandColorsKt's colours, the spacing above and [LocalEvvivanTypography]. */
object EvvivanTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = BrandColorsKt.getLocalEvvivanColors().current as AppColors

    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = LocalEvvivanTypography.current

    val spacing: AppSpacings
        @Composable @ReadOnlyComposable get() = LocalEvvivanSpacing.current
}
