/*
 * A vertical list of notice texts, each inflated from a guide item binding, with a small gap above
 * every item except the first.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.evvivan.R
import app.databinding.CircleGuideBinding2 as CircleGuideBinding

class NoticeLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    fun addAll(items: List<String>) {
        // Clearing first means each call replaces the previous notices rather than appending; an
        // empty list leaves the layout empty.
        removeAllViews()
        items.forEachIndexed { index, text ->
            val topMargin = if (index == 0) 0 else resources.getDimension(R.dimen.xs).toInt()

            // Inflated without attaching so the margin can be set on LinearLayout params before
            // addView places the item.
            CircleGuideBinding.inflate(LayoutInflater.from(context), this, false)
                .apply {
                    guideTv.text = text
                    root.updateLayoutParams<LinearLayout.LayoutParams> {
                        setMargins(0, topMargin, 0, 0)
                    }
                }
                .also { addView(it.root) }
        }
    }
}
