/*
 * Paging scroll listener for the category detail list that asks the activity's view model for more
 * products at a given index. A null data list is passed on as empty.
 */
package com.evvivan.view.activity.category

import androidx.recyclerview.widget.RecyclerView
import app.brand.data.RecyclerPagingListener

class EndlessScrollListener internal constructor(
    index: Int,
    data: ArrayList<Any>?,
    private val activity: CategoryDetailActivity,
    private val recyclerView: RecyclerView
) : RecyclerPagingListener(index, data.orEmpty()) {

    override
    fun onCompletedLoading() {
        // Removing itself stops this listener from receiving any further scroll events.
        recyclerView.removeOnScrollListener(this)
    }

    override
    fun onLoadData(index: Int) {
        activity.categoryDetailViewModel.moreProduct(index)
    }
}
