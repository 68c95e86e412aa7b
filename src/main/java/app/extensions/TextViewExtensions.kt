/*
 * Extension helpers for TextView that set the font, the text colour from a resource,
 * strike-through and underline. Underlining works in two ways: as a span on the first match of a
 * substring, or as a paint flag over the whole text.
 */
package app.extensions

import android.graphics.Paint
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

fun TextView.setFont(@FontRes fontResId: Int) {
    typeface = ResourcesCompat.getFont(context, fontResId)
}

/**
 * Only the strike-through bit is set or cleared, and every other paint flag is kept.
 */
fun TextView.strikeThrough(strike: Boolean) {
    paintFlags =
        if (strike) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

/**
 * Uses Resources.getColor with a null theme, so theme-dependent colour attributes are not
 * resolved.
 */
fun TextView.textColorResource (@ColorRes color: Int) {
    setTextColor(context.resources.getColor(color, null))
}

/**
 * Only the first occurrence is underlined. For "Read terms and terms", underLine("terms") spans
 * indices 5 to 10. If there is no match, the text is still replaced by an unstyled SpannableString
 * copy.
 */
fun TextView.underLine(text: String) {
    val spannableString = SpannableString(this.text)
    val startIndexOfLink = this.text.indexOf(text)
    if (startIndexOfLink > -1) {
        val end = text.length + startIndexOfLink
        spannableString.setSpan(UnderlineSpan(), startIndexOfLink, end, 0)
    }
    this.text = spannableString
}

/**
 * Underlines the entire text through the paint flag. This function offers no way to clear it
 * again.
 */
fun TextView.underLine() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
