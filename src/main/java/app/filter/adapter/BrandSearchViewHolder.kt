/*
 * Binds one brand row of a filter list through data binding and exposes taps on the row as an Rx
 * stream of its position. onBind first pushes the model, position and search-mode flag into the
 * layout and applies them at once. Then, for unchecked rows only, it either highlights the search
 * text inside the brand name or switches the name to the medium font when there is no search text.
 */
package app.filter.adapter

import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.BR
import app.R
import app.databinding.FilterBrandItemBinding3
import com.evvivan.model.filter.FilterBrandModel
import com.evvivan.utils.TextHelper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import viewutils.setOnSafeClick

class BrandSearchViewHolder constructor(
  val parent: ViewGroup,
  val binding: FilterBrandItemBinding3
) : RecyclerView.ViewHolder(
    binding.root
) {

  private fun bindClick(position: Int, observer: ObservableEmitter<Int>) {
    binding.root.setOnSafeClick { observer.onNext(position) }
  }

  /**
   * The click listener is installed only once the returned Observable is subscribed, and the
   * emitted value is the position captured here rather than the holder's position at tap time.
   */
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
    position: Int,
    isInSearchMode: Boolean,
    charSearch: String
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

      // The layout's isLastData variable receives the search-mode flag.
      setVariable(
          BR.isLastData,
          isInSearchMode
      )

      executePendingBindings()
    }

    // Checked rows keep the styling the binding gave them, so the highlight and font changes below
    // are skipped.
    if (item.isChecked) {
      return
    }

    if (charSearch.isNotBlank()) {
      // The match ignores case, so the name "Nike" with the search "ik" passes; a name without a
      // match keeps its bound text.
      if (item.name.contains(
            charSearch,
            true
        )
      ) {

        binding.filterBrandTv.text =
            TextHelper.getCustomTypefaceSpannable(
                parent.context,
                item.name,
                charSearch,
                R.font.font_regular
            )
      }
    } else {
      // A blank search string, including one of only spaces, lands here.
      binding.filterBrandTv.typeface = ResourcesCompat.getFont(
          parent.context,
          R.font.font_medium
      )
    }
  }
}
