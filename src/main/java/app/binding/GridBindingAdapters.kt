package app.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object GridBindingAdapters {

    /** Home section layout types from 300 on are swipe rows; those below are grids. */
    private const val FIRST_SWIPE_TYPE = 300

    /** Lays a home grid/scroll section out for its layout type: a two-column grid or a horizontal swipe row. */
    @JvmStatic
    @BindingAdapter("initGridScrollType")
    fun initGridScrollType(view: RecyclerView, layoutType: Int) {
        view.layoutManager = if (layoutType < FIRST_SWIPE_TYPE) {
            GridLayoutManager(view.context, 2)
        } else {
            LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        }
    }
}
