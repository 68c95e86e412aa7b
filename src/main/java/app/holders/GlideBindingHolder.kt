/*
 * Abstract base for data-binding view holders, where each subclass renders an item of type T and
 * also receives its adapter position.
 */
package app.holders

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

abstract class GlideBindingHolder<T>(
  binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

  private val glide: RequestManager by lazy { Glide.with(itemView) }

  abstract fun onBind(item: T, position: Int)
}
