/*
 * Defines the app's fixed text styles, grouped into display, heading, subheading, body and detail
 * tiers. Each tier steps down in font size, and all styles share defaultLineHeightStyle. Bold
 * tiers (display, heading, body) have regular-weight twins (subheading, detail) with the same
 * size, letter spacing and line height, so only the weight changes between a pair. Letter spacing
 * is in em, so it scales with the font size.
 */
package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The default text styles of the typography, with the fonts, sizes, letter spacing and line
 * heights BrandTypography holds.
 */
object AppTextStyles {
    /**
     * At 36sp, -0.01em tightens the gap by about 0.36sp, and the 48sp line height leaves 12sp of
     * leading.
     */
    val displayXL = TextStyle(
        fontFamily = pretendardBold,
        fontSize = 36.sp,
        letterSpacing = (-0.01).em,
        lineHeight = 48.sp,
        lineHeightStyle = defaultLineHeightStyle,
    )

    val displayL = TextStyle(
        fontFamily = pretendardBold,
        fontSize = 32.sp,
        letterSpacing = (-0.01).em,
        lineHeight = 44.sp,
        lineHeightStyle = defaultLineHeightStyle,
    )

    val displayM = TextStyle(
        fontFamily = pretendardBold,
        fontSize = 28.sp,
        letterSpacing = (-0.01).em,
        lineHeight = 40.sp,
        lineHeightStyle = defaultLineHeightStyle,
    )

    /**
     * The smallest display style tightens the letter spacing to -0.02em, matching the heading tier
     * below it.
     */
    val displayS = TextStyle(
        fontFamily = pretendardBold,
        fontSize = 24.sp,
        letterSpacing = (-0.02).em,
        lineHeight = 36.sp,
        lineHeightStyle = defaultLineHeightStyle,
    )

    /**
     * Heading sizes run from 20sp down to 15sp, and the spacing tightens to -0.03em from headingM
     * down.
     */
    val headingXL = TextStyle(
        fontFamily = pretendardBold,
        fontSize = 20.sp,
        letterSpacing = (-0.02).em,
        lineHeight = 32.sp,
        lineHeightStyle = defaultLineHeightStyle,
    )

    val headingL = TextStyle(
        fontFamily = pretendardBold,
        fontSize = 18.sp,
        letterSpacing = (-0.02).em,
        lineHeight = 30.sp,
        lineHeightStyle = defaultLineHeightStyle,
    )

    val headingM = TextStyle(
        fontFamily = pretendardBold,
        fontSize = 16.sp,
        letterSpacing = (-0.03).em,
        lineHeight = 28.sp,
        lineHeightStyle = defaultLineHeightStyle,
    )

    val headingS = TextStyle(
        fontFamily = pretendardBold,
        fontSize = 15.sp,
        letterSpacing = (-0.03).em,
        lineHeight = 26.sp,
        lineHeightStyle = defaultLineHeightStyle,
    )

    /**
     * This is the regular-weight twin of headingM: 16sp with -0.03em spacing and a 28sp line
     * height.
     */
    val subHeadingM = TextStyle(
        fontFamily = pretendardRegular,
        fontSize = 16.sp,
        letterSpacing = (-0.03).em,
        lineHeight = 28.sp,
        lineHeightStyle = defaultLineHeightStyle,
    )

    val subHeadingS = TextStyle(
        fontFamily = pretendardRegular,
        fontSize = 15.sp,
        letterSpacing = (-0.03).em,
        lineHeight = 26.sp,
        lineHeightStyle = defaultLineHeightStyle,
    )

    /**
     * Body styles are bold, and their metrics match the detail styles of the same size suffix.
     */
    val bodyXL = TextStyle(
        fontFamily = pretendardBold,
        fontSize = 14.sp,
        letterSpacing = (-0.03).em,
        lineHeight = 24.sp,
        lineHeightStyle = defaultLineHeightStyle,
    )

    val bodyL = TextStyle(
        fontFamily = pretendardBold,
        fontSize = 13.sp,
        letterSpacing = (-0.03).em,
        lineHeight = 20.sp,
        lineHeightStyle = defaultLineHeightStyle,
    )

    val bodyM = TextStyle(
        fontFamily = pretendardBold,
        fontSize = 12.sp,
        letterSpacing = (-0.03).em,
        lineHeight = 18.sp,
        lineHeightStyle = defaultLineHeightStyle,
    )

    /**
     * At 10sp, -0.04em is about -0.4sp, the tightest spacing in this object.
     */
    val bodyS = TextStyle(
        fontFamily = pretendardBold,
        fontSize = 10.sp,
        letterSpacing = (-0.04).em,
        lineHeight = 16.sp,
        lineHeightStyle = defaultLineHeightStyle,
    )

    /**
     * This is the regular-weight twin of bodyXL, with the same 14sp size and 24sp line height.
     */
    val detailXL = TextStyle(
        fontFamily = pretendardRegular,
        fontSize = 14.sp,
        letterSpacing = (-0.03).em,
        lineHeight = 24.sp,
        lineHeightStyle = defaultLineHeightStyle,
    )

    val detailL = TextStyle(
        fontFamily = pretendardRegular,
        fontSize = 13.sp,
        letterSpacing = (-0.03).em,
        lineHeight = 20.sp,
        lineHeightStyle = defaultLineHeightStyle,
    )

    val detailM = TextStyle(
        fontFamily = pretendardRegular,
        fontSize = 12.sp,
        letterSpacing = (-0.03).em,
        lineHeight = 18.sp,
        lineHeightStyle = defaultLineHeightStyle,
    )

    /**
     * This mirrors bodyS in regular weight and is the smallest style defined here.
     */
    val detailS = TextStyle(
        fontFamily = pretendardRegular,
        fontSize = 10.sp,
        letterSpacing = (-0.04).em,
        lineHeight = 16.sp,
        lineHeightStyle = defaultLineHeightStyle,
    )
}
