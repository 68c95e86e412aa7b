/*
 * Gives each home list row a bottom gap chosen by its section's bottom padding type, reading the
 * row's item from the adapter's current list. Empty widget rows get no gap, and rows with no
 * adapter position are left as the framework passed them.
 */
package app.like.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.HomeWidgetAdapter
import app.brand.Section
import payment.HeaderPosition

class HomePaddingDecoration(private val homeAdapter: HomeWidgetAdapter) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION shows up for views being removed or not yet bound, and indexing currentList
        // with it would throw.
        if (position == RecyclerView.NO_POSITION) return

        // 이 뷰 타입은 하단 여백 없음
        if(homeAdapter.getItemViewType(position) == HomeWidgetAdapter.WIDGET_TYPE_EMPTY) {
            outRect.bottom = 0
            return
        }

        // The cast expects every non-empty row's item to be a Section, and a padding type with no
        // branch below falls to else with a gap of 0.
        val homeSection = homeAdapter.currentList[position] as Section
        val bottom = when(homeSection.bottomPaddingType){
            HeaderPosition.LAST -> parent.resources.getDimension(R.dimen.size_56).toInt()
            HeaderPosition.FIRST_EVENT -> parent.resources.getDimension(R.dimen.size_52).toInt()
            HeaderPosition.FIRST_ELSE -> parent.resources.getDimension(R.dimen.size_48).toInt()
            HeaderPosition.DEFAULT -> parent.resources.getDimension(R.dimen.size_44).toInt()
            HeaderPosition.MENU -> parent.resources.getDimension(R.dimen.size_60).toInt()
            HeaderPosition.TIME_DEAL -> parent.resources.getDimension(R.dimen.size_64).toInt()
            else -> 0
        }
        outRect.bottom = bottom
    }
}
