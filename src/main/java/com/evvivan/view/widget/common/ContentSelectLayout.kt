/*
 * A selector row that shows a prompt chosen by its ContentType in a bold prompt style until a
 * choice is made. After that it shows the chosen text in a regular style. initContentType resets
 * the row to the prompt, and setSelectedContent replaces it.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class ContentSelectLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val contentTv by lazy {
        findViewById<TextView>(R.id.tv_content)
    }
    /**
     * Until initContentType runs, the text is whatever the inflated layout holds, not the BANK
     * prompt.
     */
    private var contentType = ContentType.BANK
        private set

    /**
     * Computed on each read, so it follows the current contentType.
     */
    private val beforeText: String
        get() = when (contentType) {
            ContentType.BANK -> context.resources.getString(R.string.refund_account)
            ContentType.CANCEL -> context.resources.getString(R.string.cancel_reason)
            ContentType.RETURN -> context.resources.getString(R.string.return_reason)
            ContentType.EXCHANGE -> context.resources.getString(R.string.exchange_option)
        }

    init {
        inflate(context, R.layout.common_layout_content_select, this)
    }

    private fun applyBeforeText() {
        contentTv.text = beforeText
        applyBeforeStyle()
    }

    private fun applyBeforeStyle() {
        contentTv.apply {
            typeface = ResourcesCompat.getFont(context, R.font.spoqahansansneo_bold)
            setTextColor(ContextCompat.getColor(context, R.color.gray99))
        }
    }

    private fun applySelectedStyle() {
        contentTv.apply {
            typeface = ResourcesCompat.getFont(context, R.font.spoqahansansneo_regular)
            setTextColor(ContextCompat.getColor(context, R.color.black33))
        }
    }

    /**
     * Calling this again discards any selected content and restores the prompt style.
     */
    fun initContentType(type: ContentType) {
        contentType = type
        applyBeforeText()
    }

    fun setSelectedContent(content: String) {
        contentTv.text = content

        applySelectedStyle()
    }

    enum class ContentType {
        BANK,
        CANCEL,
        RETURN,
        EXCHANGE
    }
}
