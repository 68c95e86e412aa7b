/*
 * Binds one color option of a filter list through data binding and exposes taps on the row as an
 * Rx stream of its position. The listener exists only after a subscription to getClickObserver.
 */
package app.filter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.BR
import app.databinding.FilterColorItemBinding
import com.evvivan.model.filter.FilterColorModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import viewutils.setOnSafeClick

class ColorViewHolder constructor(
  val parent: ViewGroup,
  var binding: FilterColorItemBinding
) : RecyclerView.ViewHolder(
    binding.root
) {

  private fun bindClick(position: Int, observer: ObservableEmitter<Int>) {
    binding.root.setOnSafeClick { observer.onNext(position) }
  }

  /**
   * The position is captured when this is called, so each emission carries that value even if the
   * row later moves.
   */
  fun getClickObserver(position: Int): Observable<Int> {
    return Observable.create { observer ->
      bindClick(
          position,
          observer
      )
    }
  }

  fun onBind(item: FilterColorModel) {
    binding.run {
      setVariable(
          BR.model,
          item
      )
      executePendingBindings()
    }
  }
}
