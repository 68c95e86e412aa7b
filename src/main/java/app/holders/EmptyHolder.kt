/*
 * Placeholder row that shows a message for an empty list.
 */
package app.holders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.EmptyBinding

class EmptyHolder(
    val parent: ViewGroup,
    val binding: EmptyBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun onBind(text: String? = null) {
    // A null text falls back to the no_data string.
    binding.mEmptyTv.text = text ?: parent.context.getString(R.string.no_data)
  }
}
