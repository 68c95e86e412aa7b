/*
 * Draws horizontal dividers in three fixed styles: full thin, full thick, and thin inset by M
 * spacing on each side. Each style passes its thickness and the gray02 color to one wrapper around
 * the Material 3 HorizontalDivider. The preview stacks all three styles so they can be compared.
 */
package divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.EvvivanPalette as Palette
import app.ui.theme.SpacingTokens as Spacing

/**
 * Design system dividers (ADS)
 */

// ---------- Divider Preview ----------
@Composable
fun ADSDividerPreview() {
    // The black outer box with XXXL horizontal padding frames the gray10 column that holds the
    // dividers.
    Box(
        modifier = Modifier
            .background(Palette.black)
            .padding(horizontal = Spacing.XXXL),
        contentAlignment = Alignment.TopStart
    ) {
        // Spacing M puts a gap between the dividers, which run thin, thick, then inset.
        Column(
            modifier = Modifier
                .background(Palette.gray10)
                .padding(vertical = Spacing.M),
            verticalArrangement = Arrangement.spacedBy(Spacing.M),
            horizontalAlignment = Alignment.Start
        ) {
            ADSFullThinDivider()
            ADSFullThickDivider()
            ADSMiddleThinDivider()
        }
    }
}

// ---------- Dividers ----------

@Composable
fun ADSFullThickDivider(modifier: Modifier = Modifier) {
    EvvivanDivider(
        modifier = modifier,
        thickness = 8.dp,
        color = Palette.gray02
    )
}

@Composable
fun ADSFullThinDivider(modifier: Modifier = Modifier) {
    EvvivanDivider(
        modifier = modifier,
        thickness = 1.dp,
        color = Palette.gray02
    )
}

@Composable
fun ADSMiddleThinDivider(modifier: Modifier = Modifier) {
    // The padding is chained after the caller's modifier, so the M inset is added inside whatever
    // modifiers the caller passed.
    EvvivanDivider(
        modifier = modifier.padding(horizontal = Spacing.M),
        thickness = 1.dp,
        color = Palette.gray02
    )
}

// ---------- Divider Component ----------

@Composable
fun EvvivanDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color
) {
    // Callers who leave out thickness or color get the DividerDefaults values instead of gray02.
    HorizontalDivider(
        modifier = modifier,
        thickness = thickness,
        color = color
    )
}
