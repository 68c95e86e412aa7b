/*
 * Row holding a single name label whose font weight marks whether the entry is selected; create()
 * inflates the row layout and wraps it in a holder.
 */
package app.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.NameItemBinding

class NameHolder(val binding: NameItemBinding) : RecyclerView.ViewHolder(binding.root) {

  fun bind(name: String, selected: Boolean) {
    val context = binding.nameTv.context
    binding.nameTv.text = name
    // Selected rows get the semi-bold face and others medium; setting the font on every bind also
    // resets recycled rows.
    binding.nameTv.typeface = ResourcesCompat
      .getFont(context, if (selected) R.font.pretendard_semi_bold else R.font.pretendard_medium)
  }

  companion object {

    fun create(parent: ViewGroup): NameHolder {
      val binding = NameItemBinding.bind(
        LayoutInflater.from(parent.context).inflate(R.layout.name_item, parent, false)
      )
      return NameHolder(binding)
    }
  }
}
