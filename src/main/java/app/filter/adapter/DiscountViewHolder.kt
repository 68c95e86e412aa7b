/*
 * Binds a discount filter item to its data-binding layout and reports taps on the root view as its
 * list position through RxJava. Each subscription to getClickObserver attaches a tap handler that
 * emits the position given at that call.
 */
package app.filter.adapter

import viewutils.setOnSafeClick

import app.databinding.FilterDiscountBinding

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evvivan.model.filter.FilterDiscountModel

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class DiscountViewHolder(val parent: ViewGroup, val binding: FilterDiscountBinding) : RecyclerView.ViewHolder(binding.root) {

    fun getClickObserver(position: Int): Observable<Int> = Observable.create { emitter ->
        bindClickListener(this, position, emitter)
    }

    private fun bindClickListener(holder: DiscountViewHolder, position: Int, emitter: ObservableEmitter<Int>) {
        holder.binding.root.setOnSafeClick { emitClick(emitter, position, it) }
    }

    private fun emitClick(emitter: ObservableEmitter<Int>, position: Int, v: View) {
        emitter.onNext(position)
    }

    fun onBind(item: FilterDiscountModel) {
        // Passes the item under binding variable id 46. executePendingBindings then applies it at
        // once, so the row shows this item now rather than on a later frame.
        binding.setVariable(46, item)
        binding.executePendingBindings()
    }
}
