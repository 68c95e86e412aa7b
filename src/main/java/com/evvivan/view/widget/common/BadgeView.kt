/*
 * Builds a padded badge container from styled attributes and holds a single TextView whose text
 * and enabled state follow this view. The init block reads padding, background, tint and text
 * styling from one TypedArray, creates the child, adds it and then recycles the array.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.component.StyleableAttrs
import viewutils.getDrawableCompat

class BadgeView @JvmOverloads constructor(context: Context,
                                          attributeSet: AttributeSet? = null,
                                          defStyleAttr: Int = 0
    ) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val textView: TextView

    /**
     * The setter updates the child TextView before storing the value, so reading text returns what
     * is shown.
     */
    var text = ""
        set(value) {
            textView.text = value
            field = value
        }

    /**
     * Passes the enabled flag on to the child so its color state list can react to the enabled and
     * disabled states.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        textView.isEnabled = enabled
    }

    init {
        context.obtainStyledAttributes(attributeSet, StyleableAttrs.BadgeView, defStyleAttr, 0).run {

            // Dimensions are truncated to whole pixels, so 4.6 becomes 4; a missing attribute
            // gives zero padding.
            val paddingDimenV = getDimension(StyleableAttrs.BadgeView_badgePaddingVertical, 0.0f).toInt()
            val paddingDimenH = getDimension(StyleableAttrs.BadgeView_badgePaddingHorizontal, 0.0f).toInt()

            setPadding(paddingDimenH, paddingDimenV, paddingDimenH, paddingDimenV)

            background = getDrawableCompat(context, getResourceId(StyleableAttrs.BadgeView_badgeBackgroundRes, 0))

            backgroundTintList = getColorStateList(StyleableAttrs.BadgeView_badgeBackgroundTintColor)

            // The text appearance resource is passed as the default style, and the explicit text
            // color set below overrides any color it defines.
            textView = TextView(context, null, 0, getResourceId(StyleableAttrs.BadgeView_badgeTextAppearance, 0)).apply {
                setTextColor(getColorStateList(StyleableAttrs.BadgeView_badgeTextColor))
            }
            addView(textView)

            // Every attribute is read before recycle, since the array must not be used afterwards.
            recycle()
        }
    }
}
