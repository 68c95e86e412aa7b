/*
 * Lists product options, with an optional header row bound to the ProductDetailViewModel.
 * selectedItems is the only data source. Callers fill it and trigger refreshes, since nothing here
 * calls notify. The type of each entry decides the row kind: a String at index 0 becomes a header,
 * and anything else must be an Option.OptionDetail. Both holder kinds receive the same viewModel.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OptionItemBinding2
import app.databinding.TitleDownBinding
import app.holders.OptionHolder
import com.evvivan.model.Option
import app.dialog.ProductDetailViewModel

class OptionAdapter(val viewModel: ProductDetailViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixed list: an optional String first, then option details.
     */
    var selectedItems: ArrayList<Any> = arrayListOf()

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }


    override fun getItemCount(): Int {
        return selectedItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // For ["Size", d1, d2], position 0 is the header and positions 1 and 2 are items; a list
        // starting with a detail has no header.
        if (position == 0 && selectedItems[position] is String) return TYPE_HEADER
        return TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is HeaderViewHolder -> {
                holder.onBind()
            }

            else -> {

                // Non-header entries are cast directly, so any other type throws
                // ClassCastException.
                selectedItems[position].let {
                    (holder as OptionHolder).onBind(it as Option.OptionDetail)
                }

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(
                TitleDownBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ,viewModel
            )
        } else {

            OptionHolder(
                OptionItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                , viewModel
            )

        }

    }

    inner class HeaderViewHolder(val binding: TitleDownBinding ,val viewModel: ProductDetailViewModel) :
        RecyclerView.ViewHolder(binding.root) {


        fun onBind() {

            binding.apply {
                // Binds the view model into the layout's data-binding variable, then applies it at
                // once instead of waiting for the next frame.
                setVariable(68, this@HeaderViewHolder.viewModel)
                executePendingBindings()
            }
        }

    }

}
