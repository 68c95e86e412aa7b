package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * App colors.
 */
public data class AppColors(
    val primary: Color,
    val secondary: Color,
    val error: Color,
)
