/*
 * A text view that shows its full text until layout shows it runs past maxLine lines, then shows a
 * shortened copy ending in a coloured hint that expands when tapped. setText wraps the text in a
 * span that forwards taps to the stored click listener, shows it, and after layout calls
 * updateCollapsedText. That method asks getLastLineIndex where to cut, builds the collapsed text
 * and sets canReadMore before collapsing. The state delegate then picks which of the two stored
 * texts is displayed.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.component.StyleableAttrs
import kotlin.properties.Delegates

open class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    companion object {
        const val DEFAULT_MAX_LINE = 2
        const val ELLIPSIS = "... "
        const val INVALID_INDEX = -1
    }

    enum class State {
        NONE, EXPANDED, COLLAPSED
    }

    /**
     * Stored here instead of being passed to View, so the listener fires only through the span
     * built in buildReadMoreSpan, not on taps elsewhere in the view.
     */
    private var onClickListener: OnClickListener? = null
    /**
     * Assigned only by setText with non-empty text; the state observer reads it when the state
     * becomes NONE or EXPANDED.
     */
    protected lateinit var originalText: CharSequence
    protected var readMoreText: CharSequence = ""
    protected val readMoreHintText = ELLIPSIS + getResources().getString(R.string.txt_view_more)
    protected val readMoreHintTextColor = ContextCompat.getColor(context, R.color.view_more)
    private var maxLine: Int = DEFAULT_MAX_LINE

    /**
     * Becomes true only in updateCollapsedText, so expand and collapse do nothing until a cut
     * point has been found.
     */
    protected var canReadMore = false

    protected open fun buildReadMoreSpan(text: CharSequence?): SpannedString {
        val expandButton = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickListener?.onClick(this@ReadMoreTextView)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.p_red)
            }

        }

        return SpannableStringBuilder().apply {
            val sIndex = length
            append(text)
            // sIndex is 0 on a fresh builder, so the span covers the whole text and a tap anywhere
            // in it reaches the listener.
            setSpan(expandButton, sIndex, length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let {
            SpannedString(it)
        }
    }

    protected fun buildCollapsedText(text: CharSequence): SpannedString {
        val expandSpan = getExpandSpan()
        return SpannableStringBuilder().apply {
            val sIndex = length
            append(text)

            val retryBtnTextColor = ForegroundColorSpan(readMoreHintTextColor)
            var sIndex2 = length
            append(readMoreHintText)
            this.setSpan(
                retryBtnTextColor,
                sIndex2,
                length,
                SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // Starts at sIndex, so this span spans both the cut text and the hint, and tapping any
            // part of the collapsed text expands it.
            this.setSpan(
                expandSpan,
                sIndex,
                length,
                SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }.let {
            SpannedString(it)
        }
    }

    fun collapse() {
        if (canReadMore) {
            state = State.COLLAPSED
        }
    }

    protected open fun updateCollapsedText() {
        val index = getLastLineIndex()
        if (index == INVALID_INDEX) return

        // The index is an exclusive end, and trimming keeps trailing spaces or line breaks from
        // sitting before the hint.
        val lastLine = getText().subSequence(0, index).toString().trimEnd()
        readMoreText = buildCollapsedText(lastLine)
        canReadMore = true
        collapse()
    }

    /**
     * The observer runs on every assignment, so each expand or collapse call resets the displayed
     * text.
     */
    private var state: State by Delegates.observable(
        State.NONE,
        onChange = { _, _, newValue ->
            when (newValue) {
                State.NONE, State.EXPANDED -> setSpannedText(originalText)
                State.COLLAPSED -> setSpannedText(readMoreText)
            }
        }
    )

    protected fun setSpannedText(text: CharSequence) {
        super.setText(text, BufferType.SPANNABLE)
    }

    init {
        val a = context.obtainStyledAttributes(
            attrs, StyleableAttrs.ReadMoreTextView, defStyle, 0
        )

        maxLine = a.getInt(R.styleable.ReadMoreTextView_maxLine, DEFAULT_MAX_LINE)

        a.recycle()

        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    fun expand() {
        if (canReadMore) {
            state = State.EXPANDED
        }
    }

    protected fun getExpandSpan(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                expand()
            }

            override fun updateDrawState(ds: TextPaint) {
            }

        }
    }

    protected fun getLastLineIndex(): Int {
        // With maxLine 2 and two laid-out lines this returns -1 and the text is never collapsed.
        if (lineCount <= maxLine) {
            return INVALID_INDEX
        }

        val lineNumber = when {
            maxLine == 0 -> {
                0
            }
            maxLine in 1..lineCount -> {
                maxLine - 1
            }
            else -> {
                INVALID_INDEX
            }
        }
        if (lineNumber == INVALID_INDEX) return INVALID_INDEX

        val startPos = layout.getLineStart(lineNumber)
        var endPos = layout.getLineEnd(lineNumber)
        val currentText = this.getText().subSequence(startPos, endPos).toString().trimEnd()

        // Leave room on the last line for the hint text
        if (width < paint.measureText(currentText) + paint.measureText(readMoreHintText)) {
            endPos -= readMoreHintText.length
        }

        // If the cut passed the line start, one character of the line is kept.
        return if (endPos < startPos) startPos + 1 else endPos
    }

    override fun setOnClickListener(l: OnClickListener?) {
        onClickListener = l
    }

    override fun setText(text: CharSequence?, type: BufferType) {
        // Null or empty input returns early and leaves the previous text and state in place.
        if (text.isNullOrEmpty()) return

        originalText = buildReadMoreSpan(text)
        setSpannedText(originalText)

        // Line data is valid only after layout; a posted call runs once the current layout is
        // settled.
        if (isLaidOut && !isLayoutRequested) {
            post {
                updateCollapsedText()
            }
            return
        }

        addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed at once so the cut is computed a single time for each setText call.
                v.removeOnLayoutChangeListener(this)

                post {
                    updateCollapsedText()
                }
            }
        })
    }
}
