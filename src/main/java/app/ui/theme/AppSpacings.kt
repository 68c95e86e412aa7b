package app.ui.theme

import androidx.compose.ui.unit.Dp

/**
 * App spacings, defaulting to the values of [SpacingTokens].
 */
public data class AppSpacings(
    val xxxs: Dp = SpacingTokens.XXXS,
    val xxs: Dp = SpacingTokens.XXS,
    val xs: Dp = SpacingTokens.XS,
    val s: Dp = SpacingTokens.S,
    val m: Dp = SpacingTokens.M,
    val l: Dp = SpacingTokens.L,
    val xl: Dp = SpacingTokens.XL,
    val xxl: Dp = SpacingTokens.XXL,
    val xxxl: Dp = SpacingTokens.XXXL,
    val xxxxl: Dp = SpacingTokens.XXXXL,
)
