/*
 * Shows SortType entries as text rows and sends the tapped row's position to onClickItem. The
 * selected entry is bold and the others are medium weight. setSortList replaces the list and
 * redraws every row.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ItemTypeBinding
import app.dialog.SortType
import viewutils.setOnSafeClick

internal class SortTypeAdapter(
    private val onClickItem: (position: Int) -> Unit
) : RecyclerView.Adapter<SortTypeAdapter.SortTypeViewHolder>() {

    private var sortList: List<SortType> = emptyList()

    override fun getItemCount(): Int {
        return sortList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortTypeViewHolder {
        return SortTypeViewHolder.create(parent)
    }

    /**
     * Redraws the whole list, because the old and new lists are not compared.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSortList(list: List<SortType>) {
        sortList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SortTypeViewHolder, position: Int) {
        val data = sortList[position]
        holder.bind(data)
        // The position is captured at bind time, so onClickItem gets the row's index in sortList
        // as of its last bind.
        holder.itemView.setOnSafeClick { onClickItem(position) }
    }

    class SortTypeViewHolder(val binding: ItemTypeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item : SortType) {
            binding.typeTv.text = item.name
            // The text style is set on every bind, so a recycled row never keeps the weight of the
            // item it showed before.
            binding.typeTv.setTextAppearance(if (item.isSelected) R.style.TextStyle_Text16_Bold else R.style.TextStyle_Text16_Medium)
        }

        companion object {
            fun create(parent: ViewGroup): SortTypeViewHolder {
                return SortTypeViewHolder(
                    binding = ItemTypeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }
}
