/*
 * Passes product lists to whichever product adapter is attached and shows a button only when it
 * has text.
 */
package app.binding

import android.widget.Button
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ItemListAdapter
import app.adapters.ProductAdapter
import app.brand.HomeItem

/**
 * 상품진열 바인딩 어댑터들을 모은 파일
 */
object ProductWidgetBindingAdapters {

    @JvmStatic
    @BindingAdapter("setProductWidgetItemItems")
    fun setProductWidgetItemItems(recyclerView: RecyclerView, items: List<HomeItem.ProductItem>) {
        // Does nothing unless a ProductAdapter is attached; a fresh mutable copy of items is
        // submitted on each call.
        recyclerView.adapter?.let {
            if (it is ProductAdapter) {
                it.submitList(items.toMutableList())
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setProductWidgetGalleryItems")
    fun setProductWidgetGalleryItems(
        recyclerView: RecyclerView,
        items: List<HomeItem.ProductItem>?
    ) {
        val adapter = recyclerView.adapter
        // A null list becomes empty, and notifyDataSetChanged redraws every row instead of
        // diffing.
        if(adapter!= null && adapter is ItemListAdapter){
            adapter.items = items ?: arrayListOf()
            adapter.notifyDataSetChanged()
        }
    }

    @JvmStatic
    @BindingAdapter("setButtonText")
    fun setButtonText(button: Button, text: String?){
        // Null or empty text hides the button; otherwise the button shows that text.
        if (!text.isNullOrEmpty()) {
            button.text = text
            button.isVisible = true
        } else {
            button.isGone = true
        }
    }
}
