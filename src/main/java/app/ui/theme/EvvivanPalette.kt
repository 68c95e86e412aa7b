/*
 * Holds the app's fixed colours as opaque ARGB values, all with alpha 0xFF.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The app's colours, with the values BrandPalette holds. */
object EvvivanPalette {
    val black = Color(0xFF000000)
    val white = Color(0xFFFFFFFF)
    /**
     * The grays darken as their number rises, from F5F5F5 at gray02 to 333333 at gray10.
     */
    val gray02 = Color(0xFFF5F5F5)
    val gray03 = Color(0xFFEDEDED)
    val gray04 = Color(0xFFE5E5E5)
    val gray05 = Color(0xFFDDDDDD)
    val gray06 = Color(0xFFBCBCBC)
    val gray07 = Color(0xFF9B9B9B)
    val gray08 = Color(0xFF888888)
    val gray09 = Color(0xFF666666)
    val gray10 = Color(0xFF333333)
    val orange = Color(0xFFFE4F00)
    val purple = Color(0xFF6200F0)
}
