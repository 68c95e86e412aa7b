/*
 * Draws a one-line, tappable text chip. Its container, border and text colors come from the
 * enabled and selected flags. The chip never stores selection itself: a tap passes the flipped
 * value of selected to onSelectionChange, and the look changes only after the caller passes the
 * new value back. OptionChip turns off the ripple and delegates to RawChip. RawChip gets its
 * colors and border from the two helper functions and reads each returned State once when building
 * the Surface.
 */
package app.chips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.chip.ChipTokens
import app.ui.theme.EvvivanPalette
import app.ui.theme.EvvivanTheme
import androidx.compose.material.Text as AmondzText
import app.ui.defaults.ChipDefaults

/**
 * OptionChip
 *
 * Notes:
 * - Title is mandatory
 * - Selection state is owned by caller
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OptionChip(
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    onSelectionChange: (Boolean) -> Unit = {},
) {
    // Providing null for the ripple configuration turns off the Material3 ripple for components
    // inside, so the Surface in RawChip shows no ripple on press.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        RawChip(
            title = title,
            modifier = modifier,
            enabled = enabled,
            selected = selected,
            // The latest callback passed in is used on every recomposition.
            onSelectionChange = onSelectionChange,
        )
    }
}

@Composable
fun RawChip(
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    onSelectionChange: (Boolean) -> Unit = {},
) {
    val shape = ChipDefaults.shape
    // Both helpers recompute from the flags on every recomposition; rememberUpdatedState keeps one
    // State object per call site and swaps its value in place.
    val containerColor = containerColor(enabled = enabled, selected = selected)
    val borderStroke = borderStroke(enabled = enabled, selected = selected)

    // Surface provides shape, border, color and click behavior.
    Surface(
        selected = selected,
        onClick = { onSelectionChange(!selected) },
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        color = containerColor.value,
        border = borderStroke.value,
        interactionSource = ChipDefaults.interactionSource(),
    ) {
        val semanticTextStyle = EvvivanTheme.typography.detailXL
        val textModifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp)

        // Text color depends only on selected, so a disabled but selected chip keeps primary text
        // while its border and container change for the disabled state.
        val contentColor = if (selected) {
            EvvivanTheme.colors.primary
        } else {
            EvvivanPalette.gray08
        }

        // Long titles stay on one line and end in an ellipsis instead of wrapping.
        AmondzText(
            text = title,
            modifier = textModifier,
            color = contentColor,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = semanticTextStyle
        )
    }
}

@Composable
fun borderStroke(enabled: Boolean, selected: Boolean): State<BorderStroke> {
    // Example: enabled=false and selected=true give the selected border color at 0.12 alpha.
    val borderColor = when {
        enabled && selected -> ChipTokens.selectedBorderColor
        enabled -> ChipTokens.borderColor
        selected -> ChipTokens.selectedBorderColor.copy(alpha = 0.12f)
        else -> ChipTokens.borderColor.copy(alpha = 0.12f)
    }
    return rememberUpdatedState(
        BorderStroke(
            width = if (selected) {
                ChipTokens.selectedBorderWidth
            } else {
                ChipTokens.borderWidth
            },
            color = borderColor,
        )
    )
}

@Composable
fun containerColor(enabled: Boolean, selected: Boolean): State<Color> {
    return rememberUpdatedState(
        when {
            // Disabled branches are checked first; enabled=true and selected=true falls through to
            // selectedContainerColor.
            !enabled && selected -> ChipTokens.disabledSelectedContainerColor
            !enabled -> ChipTokens.disabledContainerColor
            !selected -> ChipTokens.containerColor
            else -> ChipTokens.selectedContainerColor
        }
    )
}
