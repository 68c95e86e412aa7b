/*
 * Lists sub-category filter items and reports the position of each accepted tap through
 * itemSubject. The holder filters each tap before it is emitted, based on the bound model and the
 * view's checked state.
 */
package app.filter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.FilterSubCategoryBinding
import viewutils.setOnSafeClick

import com.evvivan.model.filter.FilterSubCategoryModel
import com.evvivan.view.widget.common.CategoryFilterCheckableTextView

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.subjects.PublishSubject

class SubCategoryAdapter() : RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {
    val subCategoryItems = ArrayList<FilterSubCategoryModel>()

    val itemSubject = PublishSubject.create<Int>()

    override fun getItemCount() = subCategoryItems.size

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        holder.onBind(subCategoryItems[position])
        // Subscribing installs the click listener at once; the position captured here is the one
        // reported on later taps.
        holder.getClickObserver(position)
            .subscribe(itemSubject)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        val binding = FilterSubCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SubCategoryViewHolder(parent, binding)
    }

    inner class SubCategoryViewHolder(val parent: ViewGroup, var binding: FilterSubCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Taps on an already checked first-level category are ignored.
        private fun handleClick(emitter: ObservableEmitter<Int>, position: Int, view: View) {
            // A null model lets the tap through. The cast runs only for first-level items, and it
            // needs the root view to be a CategoryFilterCheckableTextView.
            binding.model?.also {
                if (it.is1stCategory && (view as CategoryFilterCheckableTextView).isChecked) {
                    return
                }
            }
            emitter.onNext(position)
        }

        @SuppressLint("CheckResult")
        fun getClickObserver(position: Int) = Observable.create<Int> { emitter ->
            binding.root.setOnSafeClick {
                handleClick(emitter, position, it)
            }
        }

        fun onBind(item: FilterSubCategoryModel) {
            binding.run {
                // Sets binding variable 46 to the item and runs the pending bindings at once, so
                // the views show the new item before the next frame.
                setVariable(46, item)
                executePendingBindings()
            }
        }
    }
}
