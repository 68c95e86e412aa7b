/*
 * Adapts an ImageView as a ViewTarget whose drawable reads and writes the view's own image
 * directly, and two targets are equal exactly when they wrap equal views.
 */
package ui.image

import android.graphics.drawable.Drawable
import android.widget.ImageView

open class ImageViewTarget(
    override val view: ImageView,
) : ViewTarget() {

    override var drawable: Drawable?
        get() = view.drawable
        set(value) = view.setImageDrawable(value)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageViewTarget) return false
        return view == other.view
    }

    override fun hashCode(): Int {
        return view.hashCode()
    }
}
