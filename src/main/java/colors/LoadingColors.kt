package colors

import androidx.compose.ui.graphics.Color

/** Behind the loading indicators: nothing, so the screen stays visible under the animation. */
val loadingBackground: Color = Color.Transparent
