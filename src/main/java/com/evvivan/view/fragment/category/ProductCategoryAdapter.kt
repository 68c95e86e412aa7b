/*
 * Shows a list of filter categories in a RecyclerView, binding each row to its model and reporting
 * taps by index through the constructor callback.
 */
package com.evvivan.view.fragment.category

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.model.filter.FilterCategoryModel
import java.util.ArrayList
import viewutils.setOnSafeClick

class ProductCategoryAdapter(private val clickEvent:(Int) -> Unit)  : RecyclerView.Adapter<CategoryProductViewHolder>(){

    companion object{
        fun create(clickEvent:(Int) -> Unit) = ProductCategoryAdapter(clickEvent)
    }

    /**
     * The caller fills or swaps this list; the adapter itself never sends change notifications.
     */
    var items: ArrayList<FilterCategoryModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryProductViewHolder {
        return CategoryProductViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: CategoryProductViewHolder, position: Int) {
        holder.bind(items[position])

        // The lambda captures the position from this bind call, so the callback gets the index the
        // row had when it was last bound.
        holder.itemView.setOnSafeClick {
            clickEvent(position)
        }
    }

    override fun getItemId(position: Int) = position.toLong()

    override fun getItemCount() = items.size

}
