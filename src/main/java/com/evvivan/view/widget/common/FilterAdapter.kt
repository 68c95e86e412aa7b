/*
 * Binds a list of filter UI states to rows, with one FilterViewHolder per item.
 */
package com.evvivan.view.widget.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FilterAdapter : RecyclerView.Adapter<FilterViewHolder>() {
    /**
     * Assigning a new list does not refresh the rows by itself, so a notify call must follow.
     */
    var items = emptyList<FilterViewUiState>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = FilterViewHolder.create(parent)

    override fun onBindViewHolder(
        holder: FilterViewHolder,
        position: Int
    ) = holder.bind(items[position])
}
