/*
 * Shows a NoticeModel in one row through data binding.
 */
package app.adapter3

import androidx.recyclerview.widget.RecyclerView
import app.databinding.NoticeItemBinding
import app.model.NoticeModel

/** One point log row of PointAdapter. */
class MyPointBasicViewHolder(val binding: NoticeItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: NoticeModel) {
        binding.setModel(item)
        // Applies the binding now instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
