/*
 * Binds each NamedUiState entry's name into a NormalViewHolder. A tap on a row is forwarded to the
 * optional ItemClickListener as that row's position.
 */
package com.evvivan.view.fragment.category

import app.brand.data.ItemClickListener
import app.filter.ui.NamedUiState
import viewutils.setOnSafeClick

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CategoryNormalAdapter : RecyclerView.Adapter<NormalViewHolder>() {
    companion object {
        fun create(): CategoryNormalAdapter {
            return CategoryNormalAdapter()
        }
    }
    var categories: List<NamedUiState> = emptyList()
    var clickEvent: ItemClickListener? = null

    override fun getItemCount() = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalViewHolder {
        return NormalViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: NormalViewHolder, position: Int) {
        // getOrNull leaves the holder unbound instead of throwing when the position is past the
        // end of the list.
        categories.getOrNull(position)?.let { item ->
            with(holder) {
                bind(item.name)
                itemView.setOnSafeClick {
                    clickEvent?.onClickItemClick(position)
                }
            }
        }
    }
}
