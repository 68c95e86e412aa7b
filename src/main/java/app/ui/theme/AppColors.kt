package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * App colors.
 */
public data class AppColors(
    val primary: Color,
    val secondary: Color,
    val error: Color,
) {
    /**
     * The form BrandColorsKt calls from Java: the packed colour values, and null where Kotlin's own
     * constructor takes the marker that hides it from javac (Color is a value class).
     */
    constructor(primary: Long, secondary: Long, error: Long, marker: Nothing?) :
        this(Color(primary.toULong()), Color(secondary.toULong()), Color(error.toULong()))
}
