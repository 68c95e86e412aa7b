/*
 * Holds the caption text, style and color shown under a loading animation.
 */
package loading

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class LoadingContentsState(
    val contents: String,
    val textStyle: TextStyle,
    val textColor: Color
)
