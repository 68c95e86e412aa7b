package app.ui.theme

import androidx.compose.ui.text.TextStyle

/**
 * App typography.
 */
public data class AppTypography(
    val displayXL: TextStyle,
    val displayL: TextStyle,
    val displayM: TextStyle,
    val displayS: TextStyle,
    val headingXL: TextStyle,
    val headingL: TextStyle,
    val headingM: TextStyle,
    val headingS: TextStyle,
    val subHeadingM: TextStyle,
    val subHeadingS: TextStyle,
    val bodyXL: TextStyle,
    val bodyL: TextStyle,
    val bodyM: TextStyle,
    val bodyS: TextStyle,
    val detailXL: TextStyle,
    val detailL: TextStyle,
    val detailM: TextStyle,
    val detailS: TextStyle,
)
