/*
 * Grid span rule for product items: view type 300, and the progress row while progress is in use,
 * take 2 spans. Every other position takes 1.
 */
package com.evvivan.view.activity.category

import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.ProductGridAdapter

class SpanSizeLookup internal constructor(private val adapter: ProductGridAdapter) : GridLayoutManager.SpanSizeLookup() {
    override
    fun getSpanSize(position: Int): Int {

        return if (adapter.getItemViewType(position) == 300 || (position == adapter.progressIndex && adapter.useProgress())) 2 else 1
    }
}
