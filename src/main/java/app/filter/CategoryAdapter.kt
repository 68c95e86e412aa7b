/*
 * Lists filter categories by name and reports taps as row positions through itemSubject. Each bind
 * sets the name through data binding, then subscribes a fresh click observable built by the holder
 * into the shared subject.
 */
package app.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NameBinding
import com.evvivan.model.filter.FilterCategoryModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import viewutils.setOnSafeClick

class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    val categoryItems = ArrayList<FilterCategoryModel>()

    val itemSubject = PublishSubject.create<Int>()

    override fun getItemCount(): Int = categoryItems.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.apply {
            with(categoryItems[position]) {
                onBind(this)
                // The stream emits the position, not a category id, so subscribers must look the
                // category up in categoryItems themselves.
                getClickObserver(position).subscribe(itemSubject)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(
            parent,
            NameBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class CategoryViewHolder(
        val parent: ViewGroup,
        var binding: NameBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun getClickObserver(position: Int): Observable<Int> {
            // The click listener is installed only when something subscribes. The emitted position
            // is the one captured when this observable was built during a bind.
            return Observable.create { emitter ->
                binding.root.setOnSafeClick {
                    emitter.onNext(position)
                }
            }
        }

        fun onBind(item: FilterCategoryModel) {
            binding.apply {
                // data binding variable id for the category name
                setVariable(47, item.name)
                // Applies the new name at once, so a recycled row does not briefly show the
                // previous category.
                executePendingBindings()
            }
        }
    }
}
