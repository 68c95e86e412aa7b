/*
 * Shows a brand list with four row kinds (recommended brand, section header, searchable brand and
 * one empty-message row) and narrows it by a text query through the Android Filter API. Callers
 * fill brandItems, and getFilter().filter(query) computes a subset. publishResults then swaps that
 * subset into filterItems, which every count, type and bind call reads. onCreateViewHolder picks a
 * binding by the type getItemViewType reports, and onBindViewHolder routes clicks on recommend and
 * search rows into itemSubject.
 */
package app.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BrandRecommendItemBinding
import app.databinding.FilterBrandItemBinding2
import app.databinding.FilterBrandItemBinding3
import app.databinding.NoSearchResultBinding
import app.filter.adapter.BrandSearchViewHolder
import app.filter.adapter.BrandViewHolder
import app.filter.adapter.EmptyMessageViewHolder
import app.filter.adapter.RecommendBrandViewHolder
import com.evvivan.model.filter.FilterBrandModel
import io.reactivex.subjects.PublishSubject
import java.util.Locale

class BrandAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    companion object {
        const val TYPE_RECOMMEND = 0
        const val TYPE_BASIC = 1
        const val TYPE_HEADER = 2
        const val TYPE_EMPTY = 3
    }

    /**
     * Full unfiltered list, headers and recommend rows included. Editing it changes nothing on
     * screen until the filter runs again and moves its content into filterItems.
     */
    val brandItems = ArrayList<FilterBrandModel>()
    /**
     * Rows actually displayed. Every position given to getItemViewType and onBindViewHolder
     * indexes this list, and it stays empty until a filter result is published or a caller sets
     * it.
     */
    var filterItems = ArrayList<FilterBrandModel>()
    var recommendItems: List<FilterBrandModel> = ArrayList()

    /**
     * Receives the ids emitted by clicks on recommend and search rows; header and empty rows feed
     * nothing into it.
     */
    val itemSubject: PublishSubject<Int> = PublishSubject.create<Int>()

    /**
     * Becomes true on the first published filter result and is never reset here; it is passed to
     * the empty-message row.
     */
    var filtering: Boolean = false
    private var keyword: String = ""

    init {
        setHasStableIds(true)
    }

    override fun getFilter(): Filter = object : Filter() {
        // Matches the brand name as-is or ignoring case
        private fun matches(model: FilterBrandModel, query: String): Boolean =
            model.name.contains(query) ||
                model.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))

        // Runs on the Filter's worker thread. A non-empty query drops header and recommend rows
        // and keeps brands whose name contains it, ignoring case under Locale.ROOT, so "ni" keeps
        // "Nike" through "nike". A null query becomes the text "null" and is matched as such.
        override fun performFiltering(possibleQueryCharSequence: CharSequence?): FilterResults {
            val query = possibleQueryCharSequence.toString()
            val result =
                if (query.isEmpty())
                    // An empty query hands back brandItems itself rather than a copy, so
                    // filterItems then shares that list, headers and recommend rows included.
                    brandItems
                else
                    ArrayList(
                        brandItems
                            .filterNot { it.isHeader }
                            .filterNot { it.isRecommend }
                            .filter { matches(it, query) }
                    )
            return FilterResults().apply {
                values = result
            }
        }

        override fun publishResults(
            possibleQueryCharSequence: CharSequence?,
            results: FilterResults?
        ) {
            // Runs on the main thread. The keyword is stored so search rows can be bound with the
            // query that produced them.
            keyword = possibleQueryCharSequence.toString()
            filtering = true
            @Suppress("UNCHECKED_CAST")
            filterItems = results?.values as ArrayList<FilterBrandModel>
            notifyDataSetChanged()
        }
    }

    /**
     * An empty result still reports one row, so the empty-message holder appears at position 0.
     */
    override fun getItemCount(): Int =
        if (filterItems.size > 0)
            filterItems.size
        else 1

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int {
        return when {
            filterItems.size == 0 -> TYPE_EMPTY
            // Header is tested before recommend, so a model flagged as both renders as a header.
            filterItems[position].isHeader -> TYPE_HEADER
            filterItems[position].isRecommend -> TYPE_RECOMMEND
            else -> TYPE_BASIC
        }
    }

    /**
     * True only for header rows whose model is not also flagged recommend. With an empty list,
     * position 0 has type TYPE_EMPTY, so the check short-circuits to false without indexing
     * filterItems.
     */
    fun isHeaderPosition(position: Int) =
        getItemViewType(position) == TYPE_HEADER && !filterItems[position].isRecommend

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EmptyMessageViewHolder -> {
                holder.apply {
                    onBind(filtering)
                }
            }
            is BrandViewHolder -> {
                holder.apply {
                    onBind(filterItems[position])
                }
            }
            is RecommendBrandViewHolder -> {
                holder.apply {
                    onBind(filterItems[position], position)
                    // Clicks are routed by the model's id, not by the row position.
                    getClickObserver(filterItems[position].id).subscribe(itemSubject)
                }
            }
            else -> {
                (holder as BrandSearchViewHolder).apply {
                    // The third argument tells the row whether the next row is a header, that is,
                    // whether this row ends its section. The size check keeps position + 1 in
                    // range, so with 5 rows, position 4 gets false.
                    onBind(
                        filterItems[position],
                        position,
                        position + 1 < filterItems.size && getItemViewType(position + 1) == TYPE_HEADER,
                        keyword
                    )
                    getClickObserver(filterItems[position].id).subscribe(itemSubject)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = run {
        val lm = LayoutInflater.from(parent.context)
        when (viewType) {
            TYPE_RECOMMEND -> {
                    val binding =
                        BrandRecommendItemBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                // The recommend holder receives the list that recommendItems refers to when the
                // holder is created.
                RecommendBrandViewHolder(parent, binding, recommendItems)
            }
            TYPE_HEADER -> {
                val binding =
                    FilterBrandItemBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                BrandViewHolder(parent, binding)
            }
            TYPE_EMPTY -> {
                val binding = NoSearchResultBinding.inflate(lm, parent, false)
                EmptyMessageViewHolder(parent, binding)
            }
            else -> {
                val binding =
                    FilterBrandItemBinding3.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                BrandSearchViewHolder(parent, binding)
            }
        }
    }
}
