/*
 * Shows a row of star images from ImageListView's items, all empty at first, and fills the first
 * stars up to the given rating when setRating is called.
 */
package com.evvivan.view.widget.review

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.evvivan.R
import com.evvivan.view.widget.common.ImageListView

class StarRatingView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageListView(context, attr, defStyleAttr) {

    init {
        for (view in items) {
            view.setImageResource(R.drawable.icon_review_star_empty)
        }
    }

    fun setRating(rating: Int) {

        val countChild = itemCount
        // With five items and a rating of 3, indices 0 to 2 get the filled drawable and 3 to 4 the
        // empty one. A rating of 0 or less empties every star, and one above the item count fills
        // every star.
        for (i in 0 until countChild) {
            if (i < rating) {
                items[i].setImageResource(R.drawable.ic_review_rating)
            } else {
                items[i].setImageResource(R.drawable.icon_review_star_empty)
            }
        }
    }
}
