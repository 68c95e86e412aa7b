/*
 * Open staggered grid layout manager whose constructors forward to StaggeredGridLayoutManager. Its
 * layout pass catches any Exception from the base class and logs it.
 */
package com.evvivan.manager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import timber.log.Timber

open class WrapContentStaggeredGridLayoutManager : StaggeredGridLayoutManager {

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    constructor(spanCount: Int, orientation: Int) : super(spanCount, orientation)

    /**
     * An Exception from super stops the pass here, and only its message reaches Timber.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            Timber.e(e.message)
        }
    }
}
