/*
 * Measures a RelativeLayout as a square matching its width or its height, depending on a fit mode
 * that is set in code or read from the SquareImageView attributes.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.component.StyleableAttrs

class ProductRelativeLayout : RelativeLayout {
    var mFit = "normal"

    constructor(context: Context, fit: String = "normal") : super(context) {
        // When the view is created in code, the fit mode comes from the argument; init gets no
        // attributes and leaves the mode unchanged.
        this.mFit = fit
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, StyleableAttrs.SquareImageView
            )
            // the first attribute of SquareImageView holds the fit mode
            mFit = typedArray.getString(StyleableAttrs.SquareImageView_fit) ?: "normal"
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With "width", the width spec is passed for both sides, so the height follows the width.
        // "height" does the reverse, and any other value measures normally.
        if (TextUtils.equals(mFit, "width")) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        } else if (TextUtils.equals(mFit, "height")) {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

}
