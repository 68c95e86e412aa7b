/*
 * Binds one recommended-brand row of a filter list through data binding and exposes taps as an Rx
 * stream of the row position. onBind sets the model, the position and a last-row flag, then sets
 * the row's padding from dimension resources according to its position. The recommendItems list
 * passed in is used only for its size, which both the last-row flag and the bottom padding compare
 * against the position.
 */
package app.filter.adapter

import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import app.BR
import app.R
import app.databinding.BrandRecommendItemBinding
import com.evvivan.model.filter.FilterBrandModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import viewutils.setOnSafeClick

class RecommendBrandViewHolder constructor(
  val parent: ViewGroup,
  val binding: BrandRecommendItemBinding,
  private val recommendItems: List<FilterBrandModel>
) : RecyclerView.ViewHolder(
    binding.root
) {

  private fun bindClick(position: Int, observer: ObservableEmitter<Int>) {
    binding.root.setOnSafeClick { observer.onNext(position) }
  }

  fun getClickObserver(position: Int): Observable<Int> {
    return Observable.create { observer ->
      bindClick(
          position,
          observer
      )
    }
  }

  fun onBind(
    item: FilterBrandModel,
    position: Int
  ) {
    binding.run {
      setVariable(
          BR.model,
          item
      )

      setVariable(
          BR.position,
          position
      )

      // True only when the position equals the list size; e.g. with 5 recommended items, only
      // position 5 is marked last.
      setVariable(
          BR.isLastData,
          recommendItems.size == position
      )

      executePendingBindings()
    }

    // Left and right padding use the general horizontal dimension for every row.
    val recommendPaddingHorizontal =
      parent.resources.getDimensionPixelSize(R.dimen.padding_horizontal_general)
    val recommendPaddingVerMedium = parent.resources.getDimensionPixelSize(R.dimen.padding_vertical_medium)
    val recommendPaddingVerSmall = parent.resources.getDimensionPixelSize(R.dimen.padding_vertical_small)

    binding.brandRecommendItem.updatePadding(
        left = recommendPaddingHorizontal,
        right = recommendPaddingHorizontal,
        top = when (position) {
          // Position 1 gets the padding_vertical top padding, and every other row gets the medium
          // value.
          1 -> binding.brandRecommendItem.resources.getDimensionPixelSize(R.dimen.padding_vertical)
          else -> recommendPaddingVerMedium
        },
        bottom = when {
          // The row whose position equals recommendItems.size gets its own bottom padding,
          // matching the isLastData flag above.
          recommendItems.size == position -> binding.brandRecommendItem.resources.getDimensionPixelSize(R.dimen.recommend_brand_view_holder_0236)
          else -> recommendPaddingVerSmall
        }
    )
  }
}
