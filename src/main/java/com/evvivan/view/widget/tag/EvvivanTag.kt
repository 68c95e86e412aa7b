/*
 * A styled Material chip that shows a formatted tag name. When it is built from a Tag, a click
 * opens TagDetailActivity and, for some source pages, logs an analytics event. The init block
 * styles every instance first, then the secondary constructors set the text and the click
 * handling.
 */
package com.evvivan.view.widget.tag

import app.analytics.ReviewDetailEvent
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.evvivan.R
import com.evvivan.model.tag.Tag
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.view.activity.tag.TagDetailActivity
import com.google.android.material.chip.Chip
import payment.AnalyticsEvent
import viewutils.setOnSafeClick

class EvvivanTag @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Chip(context, attributeSet, defStyleAttr) {
    /**
     * R.string.tag is used as a format string, with the tag name as its argument.
     */
    constructor(context: Context, tagName: String) : this(context) {
        val tagText = resources.getString(R.string.tag)
        text = String.format(tagText, tagName)
    }

    /**
     * pageView is passed on as the back-page extra and also decides which analytics event is
     * logged.
     */
    constructor(
        context: Context,
        tag: Tag,
        pageView: Int
    ) : this(context, tag.tagName) {
        setOnSafeClick {
            this.startTagDetail(context, tag.tagId, pageView)

            // Logging
            when(pageView) {
                // Only pageView values 8 and 28 log an event; any other value opens the tag page
                // without logging.
                8 -> {
                    AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.ProductDetailTag)
                }
                28 -> {
                    AnalyticsUtils.clickReviewDetail(ReviewDetailEvent.ReviewDetailReviewTag)
                }
            }
        }
    }

    /**
     * Kotlin runs init as part of the primary constructor, so this styling is applied before any
     * secondary constructor body sets the text or the click handler.
     */
    init {
        this.chipStrokeWidth = 0.5f
        this.textAlignment = TEXT_ALIGNMENT_CENTER
        this.setTextAppearance(R.style.Caption)
        this.setTextColor(ContextCompat.getColor(context, R.color.brownishGrey))
        // Turns off the enlarged touch target, so the chip's height follows the minimum height set
        // below.
        this.setEnsureMinTouchTargetSize(false)
        this.setChipStrokeColorResource(R.color.brownish_peach)
        this.setChipBackgroundColorResource(R.color.very_light_pink_4)
        this.setChipMinHeightResource(R.dimen.dimen_20dp)
    }

    private fun startTagDetail(
        context: Context,
        tagId: Int,
        pageView: Int
    ) {
        val tagIntent = Intent(context, TagDetailActivity::class.java)
        tagIntent.putExtra("tag_id", tagId)
        // This extra is named back_page_class_name but carries the pageView number.
        tagIntent.putExtra("back_page_class_name", pageView)
        context.startActivity(tagIntent)
    }
}
