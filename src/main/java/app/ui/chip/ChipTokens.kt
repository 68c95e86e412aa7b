/*
 * Fixed chip styling values: a 30dp rounded shape, a thin gray border that turns thicker and black
 * when selected, and white containers.
 */
package app.ui.chip

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.ui.theme.EvvivanPalette as AppPalette

object ChipTokens {
    val containerShape = RoundedCornerShape(30.dp)

    val borderColor = AppPalette.gray03
    val selectedBorderColor = AppPalette.black
    val borderWidth = 0.5.dp
    val selectedBorderWidth = 1.dp

    val containerColor = AppPalette.white
    /**
     * Derived from containerColor, so changing the base color also changes the disabled color,
     * which keeps 12% alpha.
     */
    val disabledContainerColor = containerColor.copy(alpha = 0.12f)

    // Selected
    val selectedContainerColor = AppPalette.white
    val disabledSelectedContainerColor = selectedContainerColor.copy(alpha = 0.12f)
}
