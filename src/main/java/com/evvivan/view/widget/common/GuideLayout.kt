/*
 * Vertical, padded, tinted list of guide lines. addAll replaces all children with one inflated
 * guide row per string.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding.CircleGuideBinding
import com.evvivan.R

class GuideLayout @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {
    init {
        orientation = VERTICAL
        val hPadding = resources.getDimension(R.dimen.content_padding).toInt()
        val vPadding = resources.getDimension(R.dimen.spacing_xxl).toInt()
        setPadding(hPadding, vPadding, hPadding, vPadding)
        setBackgroundColor(ContextCompat.getColor(context, R.color.favor_bg))
    }

    fun addAll(items: List<String>) {
        removeAllViews()
        // Only rows after the first get the gap_between top margin, so that spacing sits between
        // rows and the padding alone sets the outer edges.
        items.forEachIndexed { index, it ->
            val topMargin =
                if (index == 0) 0 else resources.getDimension(R.dimen.gap_between).toInt()
            val guide = CircleGuideBinding.inflate(LayoutInflater.from(context), this, false).apply {
                guideTv.text = it
                // The cast holds because inflating against this LinearLayout without attaching
                // gives the root LinearLayout.LayoutParams.
                root.layoutParams = (root.layoutParams as LinearLayout.LayoutParams).apply {
                    setMargins(0, topMargin, 0, 0)
                }
            }
            addView(guide.root)
        }
    }
}
