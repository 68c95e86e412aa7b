/*
 * Lists one section's options, builds each option view in code and reports each tap as a pair of
 * section index and option index into a subject shared with the caller.
 */
package app.filter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.filter.adapter.CategoryOptionViewHolder

import com.evvivan.model.filter.FilterDetailOptionModel
import com.evvivan.view.widget.common.CategoryFilterCheckableTextView

import io.reactivex.subjects.PublishSubject

class FilterOptionAdapter(
    private val items: ArrayList<FilterDetailOptionModel>,
    private val position: Int,
    private val itemSubject: PublishSubject<Pair<Int, Int>>
) : RecyclerView.Adapter<CategoryOptionViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CategoryOptionViewHolder, optionPosition: Int) {
        val item = items[optionPosition]
        holder.onBind(item)
        // The position given at construction is the section index, so tapping option 3 in section
        // 2 emits Pair(2, 3).
        holder.getClickObserver(optionPosition)
            .map{ Pair(position, it)}
            .subscribe(itemSubject)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryOptionViewHolder {
        val view = CategoryFilterCheckableTextView(parent.context)
        view.itemStyle = 1

        // Each view takes the full width the layout manager gives it, with its height sized to the
        // text.
        val param = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The padding values come from dimension resources and are converted to pixels for the
        // current display density.
        val verticalPadding = view.resources.getDimensionPixelSize(com.evvivan.R.dimen.dp_6_5)
        val horizontalPadding = view.resources.getDimensionPixelSize(com.evvivan.R.dimen.dp_9_5)
        view.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        view.layoutParams = param

        return CategoryOptionViewHolder(parent, view)
    }
}
