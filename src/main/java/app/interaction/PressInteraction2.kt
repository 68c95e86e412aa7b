/*
 * Declares three press interaction types; PressStart and PressEnd each carry a Press that holds
 * the pointer position.
 */
package app.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.geometry.Offset

interface PressInteraction2 : Interaction {
    class PressStart(val press: Press) : PressInteraction2

    class Press(val pressPosition: Offset) : PressInteraction2

    class PressEnd(val press: Press) : PressInteraction2
}
