/*
 * Binds a NoticeModel into the notice item layout through data binding and flushes the bindings at
 * once, so reused rows show current data.
 */
package app.adapter3

import androidx.recyclerview.widget.RecyclerView
import app.databinding.NoticeItemBinding
import app.model.NoticeModel

class DataViewHolder(val binding: NoticeItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(data: NoticeModel) {
        binding.setVariable(46, data)
        binding.executePendingBindings()
    }
}
