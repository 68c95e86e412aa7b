package com.evvivan.view.activity.mypage.review

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.R

/**
 * Space between the criteria groups of the review form: every group but the first gets space24
 * above it.
 */
class CriteriaItemDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = recyclerView.context.resources
                .getDimension(R.dimen.space24)
                .toInt()
        }
    }
}
