/*
 * Shows filter option sections, each with a title, a divider and a nested two-column grid of
 * options. Each grid's adapter is built from the view model's doItems at the same index as the
 * section, not from the list passed to setData. Every nested adapter reports taps into this
 * adapter's single itemSubject.
 */
package app.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.SectionBinding

import com.evvivan.manager.WrapContentGridLayoutManager
import com.evvivan.model.filter.FilterDetailOptionSectionModel
import com.evvivan.model.filter.FilterViewModel

import io.reactivex.subjects.PublishSubject

class FilterSectionAdapter(val viewModel: FilterViewModel) : RecyclerView.Adapter<FilterSectionAdapter.SectionViewHolder>() {
    private val sections = ArrayList<FilterDetailOptionSectionModel>()
    private val sectionsCopy = ArrayList<FilterDetailOptionSectionModel>()

    val itemSubject = PublishSubject.create<Pair<Int, Int>>()

    override fun getItemCount() = sections.size

    /**
     * Replaces both lists with the given items, then redraws every row.
     */
    fun setData(items: ArrayList<FilterDetailOptionSectionModel>) {
        sections.clear()
        sections.addAll(items)

        sectionsCopy.clear()
        sectionsCopy.addAll(items)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        // A holder marked not recyclable is not reused by RecyclerView for other positions.
        holder.setIsRecyclable(false)

        val sectionItem = sections[position]
        holder.onBind(sectionItem, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val binding = SectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionViewHolder(parent, binding, viewModel)
    }

    inner class SectionViewHolder(val parent: ViewGroup, val binding: SectionBinding, private val viewModel: FilterViewModel) :
        RecyclerView.ViewHolder(binding.root) {
        private val divider by lazy { binding.sectionDivider }

        private val title by lazy { binding.sectionTv }

        private val recycler by lazy { binding.sectionRv }

        /**
         * Nested scrolling is off so that the outer list handles scrolling, and with no item
         * animator, changes in the grid show without animation.
         */
        init {
            recycler.run {
                itemAnimator = null
                isNestedScrollingEnabled = false
                layoutManager = WrapContentGridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            }
        }

        fun onBind(sectionItem: FilterDetailOptionSectionModel, position: Int) {
            // The first section has no divider above it.
            divider.visibility = if (position == 0) View.GONE else View.VISIBLE
            title.text = sectionItem.name

            // If doItems holds no value, the grid gets no adapter and shows nothing. The section
            // index is passed on, so taps come out as Pair(section, option).
            recycler.adapter = viewModel.doItems.value?.get(position)?.let { FilterOptionAdapter(it.itemList, position, itemSubject) }
        }
    }
}
