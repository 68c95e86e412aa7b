/*
 * A compound view that shows a line of text next to a dot icon, inflated from one layout. Its
 * three properties each store a value and push it to the matching child view. init inflates the
 * layout first and then assigns the XML attributes through those setters, so the defaults and the
 * XML values both reach the views.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.component.StyleableAttrs
import com.evvivan.R

class ScriptTextView(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private val tvScript by lazy { findViewById<TextView>(R.id.tv_script) }
    private val ivDot by lazy { findViewById<ImageView>(R.id.iv_dot) }

    var script: CharSequence = ""
        set(value) {
            field = value
            tvScript.text = value
        }

    /**
     * Until init assigns it, this default exists only in the field. getResourceId passes it back
     * when the attribute is absent, so the setter still applies it to ivDot.
     */
    var dotDrawableId = R.drawable.ic_caret_26

        set(value) {
            field = value
            ivDot.setImageResource(value)
        }

    var scriptColor: Int = ContextCompat.getColor(context, R.color.black)
        set(value) {
            field = value
            tvScript.setTextColor(value)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_script_text, this, true)

        // Each attribute falls back to the property's current value, so a missing attribute
        // re-applies the default through its setter. recycle runs in finally even if reading an
        // attribute throws.
        context.theme.obtainStyledAttributes(attrs, StyleableAttrs.ScriptTextView, 0, 0).apply {
            try {
                dotDrawableId = getResourceId(StyleableAttrs.ScriptTextView_dotDrawable, dotDrawableId)
                scriptColor = getColor(StyleableAttrs.ScriptTextView_scriptColor, scriptColor)

                // getString returns null when the attribute is absent, and the existing empty
                // script is kept.
                script = getString(StyleableAttrs.ScriptTextView_scriptText) ?: script

                invalidate()
                requestLayout()
            } finally {
                recycle()
            }
        }
    }
}
