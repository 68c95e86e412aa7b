/*
 * A read-more text view that shows a body text followed by a line of clickable "#name" tags, and
 * collapses to a shorter form with a hint once it is laid out. setTagList fills the tag list.
 * setText then builds the full spanned text, and after layout updateCollapsedText cuts it at the
 * last visible line. It rebuilds a collapsed version that keeps the tag colors and tag clicks. Tag
 * spans open TagDetailActivity with the tag's id, and clicks on the body text go to the listener
 * given to setOnClickListener.
 */
package com.evvivan.view.widget.tag

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.evvivan.R
import com.evvivan.model.tag.Tag
import com.evvivan.view.activity.tag.TagDetailActivity
import com.evvivan.view.widget.common.ReadMoreTextView

class TagReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ReadMoreTextView(context, attrs, defStyle) {

    /**
     * Filled only by setTagList and read by setText, buildReadMoreSpan and setTagSpan, so it must
     * be set before setText.
     */
    private val tags = mutableListOf<Tag>()

    private val tagColor = ContextCompat.getColor(context, R.color.very_dark_red_light)
    /**
     * Keeps the listener here instead of passing it to the superclass; it is only invoked from the
     * body-text span built in buildReadMoreSpan.
     */
    private var onClickListener: OnClickListener? = null

    /**
     * Builds the collapsed form when body text comes before the tags: the body text, then the tag
     * text in tagColor, then the read-more hint. Each span covers the range from the length before
     * its append to the length after it.
     */
    private fun buildReadMoreTagSpan(text: CharSequence?, tagText: CharSequence): SpannedString {
        return SpannableStringBuilder().apply {

            // 원본 text
            val spanLink = getExpandSpan()
            val start = length
            append(text)
            // An INCLUSIVE_EXCLUSIVE span grows when text is inserted at its start but not when
            // text is inserted at its end.
            setSpan(spanLink, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            //tag text
            val spanTag = ForegroundColorSpan(tagColor)
            val tagTextStart = length
            append(tagText)
            setSpan(spanTag, tagTextStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // read more text
            val spanReadMore = getExpandSpan()
            val startReadMore = length
            val spanContentReadMore = ForegroundColorSpan(readMoreHintTextColor)
            append(readMoreHintText)
            setSpan(spanContentReadMore, startReadMore, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // The hint range gets both its color span and the span from getExpandSpan.
            setSpan(spanReadMore, startReadMore, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Runs last so the tag click spans are laid over the finished text.
            setTagSpan(this)
        }.toSpannedString()
    }

    /**
     * Works like buildReadMoreTagSpan without the leading body text, for when the visible part
     * starts with a tag.
     */
    private fun buildReadMoreTagOnlySpan(tagText: CharSequence): SpannedString {
        return SpannableStringBuilder().apply {
            // tag text
            val spanTag = ForegroundColorSpan(tagColor)
            val tagTextStart = length
            append(tagText)
            setSpan(spanTag, tagTextStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // read more text
            val spanReadMore = getExpandSpan()
            val startReadMore = length
            val spanContentReadMore = ForegroundColorSpan(readMoreHintTextColor)
            append(readMoreHintText)
            setSpan(spanContentReadMore, startReadMore, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            setSpan(spanReadMore, startReadMore, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setTagSpan(this)
        }.toSpannedString()
    }

    private fun createTagSpan(tag: Tag): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                with(context) {
                    this.startActivity(Intent(this, TagDetailActivity::class.java).apply {
                        putExtra("tag_id", tag.tagId)
                        putExtra(
                            "back_page_class_name",
                            23
                        )
                    })
                }
            }

            /**
             * Sets only the color and skips the base class, so ClickableSpan's default underline
             * is not applied.
             */
            override fun updateDrawState(ds: TextPaint) {
                ds.color = tagColor
            }
        }
    }

    /**
     * Finds each tag's "#name" by plain text search and marks only its first occurrence; a tag not
     * found in the target is skipped.
     */
    private fun setTagSpan(target: Spannable) {
        tags.forEach { tag ->
            val tagText = "#${tag.tagName}"
            if (target.contains(tagText)) {
                val fromIndex = target.indexOf(tagText)
                val toIndex = fromIndex + tagText.length

                target.setSpan(
                    createTagSpan(tag), fromIndex, toIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Builds the full text. A non-empty body comes first, followed by a newline, under a span that
     * forwards clicks to onClickListener. Each tag follows as "#name" with its own click span, two
     * spaces between tags. With body "Hi" and tags a and b, the result is "Hi\n#a  #b".
     */
    override fun buildReadMoreSpan(text: CharSequence?) = SpannableStringBuilder().apply {
        if (text.isNullOrEmpty().not()) {
            val spanLink = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClickListener?.onClick(this@TagReadMoreTextView)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.brownishGrey)
                }
            }
            val start = this.length
            append(text).appendLine()
            setSpan(spanLink, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        tags.forEachIndexed { index, tag ->
            val spanTag = createTagSpan(tag)
            val tagText = SpannableStringBuilder("#${tag.tagName}")

            // This local shadows the builder's length and holds the start offset, which is why the
            // end of the span uses this.length.
            val length = length
            append(tagText)
            setSpan(spanTag, length, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            if (index != tags.lastIndex) {
                append("  ")
            }
        }
    }.toSpannedString()

    override fun updateCollapsedText() {
        // On -1 the method returns early and leaves readMoreText and the shown text unchanged.
        val endLineIndex = getLastLineIndex()
        if (endLineIndex == -1) return
        val fullText = text
        // Despite its name, this holds the visible text itself with trailing whitespace removed.
        val endIndex = fullText.subSequence(0, endLineIndex).toString().trimEnd()


        //삽입된 #이 있는지 확인
        val tagStartIndex = endIndex.indexOf("#")
        // For example, with visible text "Nice\n#a  #b  #c", tagStartIndex is 5, realText is
        // "Nice\n" and tagText is "#a  #b". That is the part from the first '#' up to, but not
        // including, the last '#', with trailing spaces trimmed.
        val tagLastIndex = endIndex.lastIndexOf("#")

        readMoreText = if(tagStartIndex != -1) {
            if(tagStartIndex != 0) { // 텍스트부터 있을 경우
                val realText = endIndex.substring(0, tagStartIndex)
                val tagText = endIndex.substring(tagStartIndex, tagLastIndex).trimEnd()
                buildReadMoreTagSpan(realText, tagText)
            } else { // 텍스트 없고 태그부터 있을 경우
                val tagText = endIndex.substring(tagStartIndex, tagLastIndex).trimEnd()
                buildReadMoreTagOnlySpan(tagText)
            }
        } else {
            // When there is no '#', the visible text goes to the superclass's plain collapsed
            // builder.
            buildCollapsedText(endIndex)
        }

        canReadMore = true
        collapse()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        onClickListener = l
    }

    /**
     * Replaces the whole list but does not rebuild the shown text, so call it before setText.
     */
    fun setTagList(tags: List<Tag>) {
        this.tags.clear()
        this.tags.addAll(tags)
    }

    /**
     * With an empty tag list the call returns without setting any text, so setTagList must run
     * first.
     */
    override fun setText(text: CharSequence?, type: BufferType) {
        // The superclass constructor calls setText before tags is initialized
        if (!tags.isNullOrEmpty()) {
            originalText = buildReadMoreSpan(text)
            setSpannedText(originalText)
            // If a layout has already finished, line positions exist and the collapse runs on the
            // next message; otherwise it waits for the next layout change.
            if (isLaidOut && isLayoutRequested.not()) {
                post {
                    updateCollapsedText()
                }

            } else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed on its first call, so later layouts do not rebuild the collapsed
                        // text again.
                        view.removeOnLayoutChangeListener(this)

                        post {
                            updateCollapsedText()
                        }
                    }
                })
            }
        }
    }
}

/**
 * Copies the builder, spans included, into an immutable SpannedString.
 */
private fun CharSequence.toSpannedString() = SpannedString(this)
