/*
 * Shows one filter row as a checkbox whose label and checked state come from a FilterViewUiState.
 * A tap on the row container runs that state's event callback.
 */
package com.evvivan.view.widget.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.R
import com.evvivan.utils.ViewUtils

class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Appends the count of extra selections after the first. For example, title "A" with count 3
     * gives "A 외 2", while count 0 or 1 gives "A " with a trailing space.
     */
    private fun formatTitle(title: String, count: Int): String {
        val appendix =  if(count > 1) "외 ${count - 1}" else ""
        return "$title $appendix"
    }

    companion object {
        fun create(parent : ViewGroup) : FilterViewHolder {
            return FilterViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.common_filter_item2,
                    parent,
                    false
                )
            )
        }

        /**
         * The clicked view is ignored; only the state's event lambda runs.
         */
        private fun invokeEvent(filterViewUiState: FilterViewUiState, it: View) {
            filterViewUiState.event()
        }

    }

    fun bind(filterViewUiState: FilterViewUiState) {

        val cbTitle = itemView.findViewById<CheckBox>(R.id.cb_title2)

        cbTitle.text = formatTitle(filterViewUiState.title, filterViewUiState.count)
        // The box is checked whenever at least one selection exists; 0 or a negative count leaves
        // it unchecked.
        cbTitle.isChecked = filterViewUiState.count > 0

        val container = itemView.findViewById<View>(R.id.cl_filter_container)
        ViewUtils.setOnSafeClick(container) { invokeEvent(filterViewUiState, it) }
    }
}
