/*
 * Shows a list of EmphasisUiState entries, binding each one's name and image URL into an
 * EmphasisViewHolder. A tap on a row is reported to the optional ItemClickListener as that row's
 * position. The whole list is replaced through categories.
 */
package com.evvivan.view.fragment.category

import app.brand.data.ItemClickListener
import app.filter.ui.EmphasisUiState
import viewutils.setOnSafeClick

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CategoryEmphasisAdapter : RecyclerView.Adapter<EmphasisViewHolder>() {
    companion object {
        fun create(): CategoryEmphasisAdapter {
            return CategoryEmphasisAdapter()
        }
    }
    var categories: List<EmphasisUiState> = emptyList()
        set(value) {
            // The setter only stores the new list; it does not notify the adapter itself.
            field = value
        }

    var clickEvent: ItemClickListener? = null

    override fun getItemCount() = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmphasisViewHolder {
        return EmphasisViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: EmphasisViewHolder, position: Int) {
        categories.getOrNull(position)?.let { item ->
            with(holder) {
                bind(item.name, item.imgUrl)
                itemView.setOnSafeClick {
                    // Sends the position captured at bind time, so the listener can index back
                    // into the same list.
                    clickEvent?.onClickItemClick(position)
                }
            }
        }
    }
}
