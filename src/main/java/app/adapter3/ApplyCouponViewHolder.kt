/*
 * Binds the row for choosing no coupon: a checkable text whose colour tracks its checked state,
 * plus a message shown when the list is empty. onBind forces the row checked whenever isEmpty is
 * true. getClickObserver emits the position paired with null, since this row carries no coupon.
 */
package app.adapter3

import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.R
import app.databinding.CouponApplyBinding

import com.evvivan.model.CouponDetail

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show

class ApplyCouponViewHolder(
    private val parent: ViewGroup,
    private val binding: CouponApplyBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val checkedTv by lazy {
        binding.applyCouponCheckedTv
    }

    private val emptyTv by lazy {
        binding.applyCouponEmptyTv
    }

    fun getParent(): ViewGroup {
        return parent
    }

    fun getBinding(): CouponApplyBinding {
        return binding
    }

    fun onBind(isEmpty: Boolean, isChecked: Boolean) {
        // For example, isEmpty true with isChecked false still gives checked = true.
        val checked = if (isEmpty) {
            isEmpty
        } else {
            isChecked
        }

        checkedTv.isChecked = checked

        applyChecked(checked)

        if (isEmpty) {
            emptyTv.show()
        } else {
            emptyTv.hide()
        }
    }

    fun getClickObserver(pos: Int): Observable<Pair<Int, CouponDetail?>> {
        return Observable.create { e ->
            bindClickEmitter(pos, e)
        }
    }

    private fun bindClickEmitter(pos: Int, e: ObservableEmitter<Pair<Int, CouponDetail?>>) {
        checkedTv.setOnSafeClick {
            emitClick(e, pos)
        }
    }

    private fun emitClick(e: ObservableEmitter<Pair<Int, CouponDetail?>>, pos: Int) {
        e.onNext(pos to null)
    }

    /**
     * The colour is chosen from the state read back from the view after setting it: colorAccent
     * when checked, txt_color otherwise.
     */
    private fun applyChecked(isChecked: Boolean) {
        val c = checkedTv

        c.isChecked = isChecked
        if (c.isChecked) {
            c.setTextColor(ContextCompat.getColor(c.context, R.color.colorAccent))
        } else {
            c.setTextColor(ContextCompat.getColor(c.context, R.color.txt_color))
        }
    }
}
