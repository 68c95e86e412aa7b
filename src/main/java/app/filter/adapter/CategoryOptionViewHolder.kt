/*
 * Shows one checkable filter option and reports taps on it as its list position through RxJava.
 * onBind sets the view's text and checked state from the option, and getClickObserver emits the
 * given position on each tap.
 */
package app.filter.adapter

import viewutils.setOnSafeClick

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evvivan.model.filter.FilterDetailOptionModel
import com.evvivan.view.widget.common.CategoryFilterCheckableTextView

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class CategoryOptionViewHolder(val parent: ViewGroup, val ui: CategoryFilterCheckableTextView) : RecyclerView.ViewHolder(ui) {

    fun onBind(option: FilterDetailOptionModel) {
        ui.text = option.name
        ui.isChecked = option.isChecked
    }

    /**
     * The emitted value is the position captured at this call, not the holder's current one, so a
     * rebind at another position needs a fresh subscription.
     */
    fun getClickObserver(position: Int): Observable<Int> = Observable.create { emitter ->
        bindClickListener(this, position, emitter)
    }

    private fun bindClickListener(holder: CategoryOptionViewHolder, position: Int, emitter: ObservableEmitter<Int>) {
        holder.ui.setOnSafeClick { emitClick(emitter, position, it) }
    }

    private fun emitClick(emitter: ObservableEmitter<Int>, position: Int, v: View) {
        emitter.onNext(position)
    }
}
