/*
 * Gives every chip the same container shape from ChipTokens and a remembered interaction source.
 */
package app.ui.defaults

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Shape
import app.ui.chip.ChipTokens

/** Shape and interaction source the chips share (OptionChip). */
object ChipDefaults {
    val shape: Shape = ChipTokens.containerShape

    /**
     * Remembered per call site, so one chip keeps the same source across recompositions.
     */
    @Composable
    fun interactionSource(): MutableInteractionSource = remember { MutableInteractionSource() }
}
