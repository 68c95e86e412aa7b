/*
 * A ConstraintLayout that lays out a fixed number of equally shaped ImageViews in a row through a
 * Flow helper. The init block reads the count, aspect ratio, spacing and placeholder image from
 * XML attributes first. Only after that does it create the image views, add them, and add a Flow
 * that references their ids.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import app.component.StyleableAttrs

open class ImageListView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attr, defStyleAttr) {
    /**
     * Protected so subclasses can read how many item views were created.
     */
    protected var itemCount = DEFAULT_ITEM_COUNT
    private var itemRatio = DEFAULT_ITEM_RATIO
    private var spacing = DEFAULT_ITEM_SPACING
    private var itemDrawable: Drawable? = null

    /**
     * Lazy so the views are built on first access, which happens in init after the attributes are
     * read. Reading items any earlier would bake in the default count and ratio.
     */
    private val itemsLazy = lazy { createItemViews(context) }
    val items: List<ImageView>
        get() = itemsLazy.value

    init {
        context.obtainStyledAttributes(
                attr,
                StyleableAttrs.ImageListView,
                defStyleAttr,
                0
        ).apply {

            itemCount = getInt(StyleableAttrs.ImageListView_itemCount, DEFAULT_ITEM_COUNT)
            itemRatio = getString(StyleableAttrs.ImageListView_itemRatio) ?: DEFAULT_ITEM_RATIO
            spacing = getDimensionPixelSize(StyleableAttrs.ImageListView_itemSpacing, DEFAULT_ITEM_SPACING)
            itemDrawable = getDrawable(StyleableAttrs.ImageListView_itemImage)

            recycle()
        }

        items.forEach { addView(it) }
        // The Flow is given 0×0 size with all four edges tied to the parent, so it spans the whole
        // view and arranges the referenced items inside it.
        addView(Flow(context).apply {
            /* constraints */
            layoutParams = LayoutParams(0, 0).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
            }

            /* flow */
            setReferencedIds(items.map { it.id }.toIntArray())
            // Spacing is in pixels and goes only between items horizontally.
            setHorizontalGap(spacing)
        })
    }

    /**
     * Creates itemCount views, so 3 yields three ImageViews. A count of 0 or less gives an empty
     * range and no items.
     */
    private fun createItemViews(context: Context) = mutableListOf<ImageView>().apply {
        (1..itemCount).forEach { _ ->
            add(ImageView(context).apply {
                id = View.generateViewId()
                scaleType = ImageView.ScaleType.CENTER_CROP
                // Both sizes are 0 so that the Flow's constraints plus dimensionRatio set each
                // item's size; with "1:1" every item is square.
                layoutParams = LayoutParams(0, 0).apply {
                    dimensionRatio = itemRatio
                }
                // The same Drawable object is set on every item, or none when the attribute is
                // absent.
                setImageDrawable(itemDrawable)
            })
        }
    }

    companion object {
        const val DEFAULT_ITEM_COUNT = 1
        const val DEFAULT_ITEM_RATIO = "1:1"
        const val DEFAULT_ITEM_SPACING = 0
    }
}
