/*
 * Extends ListAdapter with an optional trailing progress row that sits after the diffed list. A
 * private flag makes getItemCount report one extra position, and getItemViewType marks that last
 * position as TYPE_PROGRESS. onCreateViewHolder then builds a ProgressHolder for it, and
 * subclasses build and bind every other row.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressBinding
import app.holders.GlideBindingHolder
import app.holders.ProgressHolder

abstract class BasicProgressAdapter<T : Any>(diffUtil: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(diffUtil) {


    companion object {
        const val TYPE_PROGRESS = 0x01
        const val TYPE_BASIC = 0x00
    }

    /**
     * Whether the footer row is counted; only showProgress and hideProgress change it.
     */
    private var isVisibleProgress = false

    /**
     * With 5 items and the footer showing, this returns 6.
     */
    override fun getItemCount(): Int {
        val currentSize = currentList.size
        return if (isVisibleProgress)
            currentSize + 1
        else
            currentSize
    }

    override fun getItemViewType(position: Int): Int {

        // With 5 items and the footer shown, itemCount is 6, so only position 5 is the progress
        // row.
        return if (isVisibleProgress && position == itemCount - 1)
            TYPE_PROGRESS
        else
            TYPE_BASIC
    }


    private fun createProgressViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        return ProgressHolder(
            ProgressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    fun showProgress() {
        if (!isVisibleProgress) {
            isVisibleProgress = true
            // The flag is set first, so itemCount - 1 equals currentList.size, which is the
            // footer's new position.
            notifyItemInserted(itemCount - 1)
        }
    }

    fun hideProgress() {
        if (isVisibleProgress) {
            isVisibleProgress = false
            // The flag is cleared first, so itemCount now equals the footer's old index.
            notifyItemRemoved(itemCount)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Progress rows fall through unbound; only TYPE_BASIC rows reach the subclass.
        when (getItemViewType(position)) {

            TYPE_BASIC -> {
                onBindBasicItemView(holder, position)
            }

        }
    }


    abstract fun onCreateBasicViewHolder(parent: ViewGroup): GlideBindingHolder<*>

    abstract fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == TYPE_PROGRESS) {
            createProgressViewHolder(parent)
        } else {
            onCreateBasicViewHolder(parent)
        }
    }
}
