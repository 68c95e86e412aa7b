/*
 * Binds a filter header model into its data-binding layout and applies it at once. Unlike the
 * option, discount and price holders, it exposes no click stream.
 */
package app.filter.adapter

import app.databinding.FilterPriceDiscountHeaderItemBinding as FilterHeaderBinding

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evvivan.model.filter.FilterModel

class HeaderViewHolder(val parent: ViewGroup, val binding: FilterHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(headerItem: FilterModel) {
        binding.setVariable(46, headerItem)
        binding.executePendingBindings()
    }
}
