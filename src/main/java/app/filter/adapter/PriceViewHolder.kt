/*
 * Binds a price filter item and a total count to its data-binding layout, and reports taps on the
 * root view as its list position through RxJava.
 */
package app.filter.adapter

import viewutils.setOnSafeClick

import app.databinding.FilterPriceBinding

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evvivan.model.filter.FilterPriceModel

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class PriceViewHolder(val parent: ViewGroup, val binding: FilterPriceBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each subscription attaches a tap handler that emits the position passed here. That value is
     * not updated if the holder is later rebound elsewhere.
     */
    fun getClickObserver(position: Int): Observable<Int> = Observable.create { emitter ->
        bindClickListener(this, position, emitter)
    }

    private fun bindClickListener(holder: PriceViewHolder, position: Int, emitter: ObservableEmitter<Int>) {
        holder.binding.root.setOnSafeClick { emitClick(emitter, position, it) }
    }

    private fun emitClick(emitter: ObservableEmitter<Int>, position: Int, v: View) {
        emitter.onNext(position)
    }

    fun onBind(item: FilterPriceModel, totalCount: Int) {
        binding.setVariable(46, item)
        // The count goes in as its own binding variable, so the item and the count are both set
        // before executePendingBindings applies them together.
        binding.setVariable(48, totalCount)
        binding.executePendingBindings()
    }
}
