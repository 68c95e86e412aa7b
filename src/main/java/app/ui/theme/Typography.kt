/*
 * Defines the app's typography: two font families from bundled font resources, a centered
 * line-height style, and a factory that builds an AppTypography from eighteen overridable text
 * styles. A composition local exposes the all-default result, so reads without a provider still
 * get styles.
 */
package app.ui.theme

import app.res.FontRes
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle

val pretendardBold: FontFamily = FontFamily(
    Font(FontRes.pretendard_bold)
)

val pretendardRegular: FontFamily = FontFamily(
    Font(FontRes.pretendard_regular)
)

/**
 * Trim.None keeps the padding above the first line and below the last, so text stays centered
 * within its full line height.
 */
val defaultLineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.None,
)

// Every style falls back to the shared default text styles when not given.
fun evvivanTypography(
    displayXL: TextStyle = AppTextStyles.displayXL,
    displayL: TextStyle = AppTextStyles.displayL,
    displayM: TextStyle = AppTextStyles.displayM,
    displayS: TextStyle = AppTextStyles.displayS,
    headingXL: TextStyle = AppTextStyles.headingXL,
    headingL: TextStyle = AppTextStyles.headingL,
    headingM: TextStyle = AppTextStyles.headingM,
    headingS: TextStyle = AppTextStyles.headingS,
    subHeadingM: TextStyle = AppTextStyles.subHeadingM,
    subHeadingS: TextStyle = AppTextStyles.subHeadingS,
    bodyXL: TextStyle = AppTextStyles.bodyXL,
    bodyL: TextStyle = AppTextStyles.bodyL,
    bodyM: TextStyle = AppTextStyles.bodyM,
    bodyS: TextStyle = AppTextStyles.bodyS,
    detailXL: TextStyle = AppTextStyles.detailXL,
    detailL: TextStyle = AppTextStyles.detailL,
    detailM: TextStyle = AppTextStyles.detailM,
    detailS: TextStyle = AppTextStyles.detailS,
): AppTypography {
    // Arguments go in by position, so their order must match AppTypography's parameters; a swap
    // here would silently swap two styles.
    return AppTypography(
        displayXL,
        displayL,
        displayM,
        displayS,
        headingXL,
        headingL,
        headingM,
        headingS,
        subHeadingM,
        subHeadingS,
        bodyXL,
        bodyL,
        bodyM,
        bodyS,
        detailXL,
        detailL,
        detailM,
        detailS,
    )
}

/**
 * Static, so providing a new value recomposes the whole provided subtree rather than only its
 * readers.
 */
val LocalEvvivanTypography = staticCompositionLocalOf { evvivanTypography() }
