/*
 * Binds a brand section row by passing only the brand name into the layout's data binding and
 * applying it immediately.
 */
package app.filter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterBrandItemBinding2
import com.evvivan.model.filter.FilterBrandModel

class BrandViewHolder constructor(
  val parent: ViewGroup,
  val binding: FilterBrandItemBinding2
) : RecyclerView.ViewHolder(
    binding.root
) {

  fun onBind(sectionItem: FilterBrandModel) {
    binding.run {
      // data binding variable id
      setVariable(
          8,
          sectionItem.name
      )
      // Applies the pending variable now rather than on the next frame, so a recycled row shows
      // the new name at once.
      executePendingBindings()
    }
  }
}
