/*
 * Shows recent search keywords held by PreferencesManager, keeping an in-memory copy in keywords.
 * Each change keeps this copy in step with the stored list and the base adapter's item count.
 * loadData and addKeyword read back from preferences, while removals delete from preferences first
 * and then from the copy. Row taps go to keywordClickListener, and a row's remove action runs
 * through handleRemove, which calls removeListener if it is set.
 */
package app.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.adapter2.SearchKeywordView
import app.adapter2.SimpleAdapterView
import app.cart.item.SearchKeywordViewHolder
import app.databinding.ProductSearchItemBinding
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.SearchKeyword

class RecentSearchAdapter(
    override val ctx: Context,
    private val keywordClickListener: (index: Int, searchKeyword: SearchKeyword) -> Unit
) : BaseProgressAdapter(), SimpleAdapterView, SearchKeywordView {

    private val preferencesManager: PreferencesManager = PreferencesManager(ctx)
    private val keywords: ArrayList<SearchKeyword> = arrayListOf()


    /**
     * Replaces the copy with the stored list and returns true only when at least one keyword
     * exists.
     */
    override fun loadData(): Boolean {
        if (keywords.size > 0) {
            keywords.clear()
        }
        keywords.addAll(preferencesManager.getRecentlyList())
        setBasicItemCount(keywords.size)

        notifyDataSetChanged()
        return keywords.size > 0
    }

    override fun addKeyword(keyword: String) {
        val lastIndex = keywords.size
        // Checked before putSearchList so it reflects whether the keyword was already stored: an
        // existing keyword leads to a full reload from preferences, while a new one is appended at
        // the old size.
        val removeList = preferencesManager.getRecentlyList().toList().filter {
            it.keyword == keyword
        }
        val sKeyword = preferencesManager.putSearchList(keyword)

        if (removeList.isEmpty()) {
            keywords.add(sKeyword)
        } else {
            keywords.apply {
                clear()
                addAll(preferencesManager.getRecentlyList())
            }
        }
        setBasicItemCount(keywords.size)

        if (removeList.isEmpty()) notifyItemInserted(lastIndex) else notifyDataSetChanged()
    }

    override fun clearAllData() {
        preferencesManager.removeAllSearchKeyword()
        keywords.clear()
        setBasicItemCount(keywords.size)
        notifyDataSetChanged()
    }

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        val itemHolder = holder as SearchKeywordViewHolder
        val keyword = keywords[position]
        // Uses the bind-time position for both the index and the keyword.
        itemHolder.onBind(
            position,
            keyword,
            keywordClickListener,
            this@RecentSearchAdapter::handleRemove
        )
    }

    /**
     * Returns removeData's result, so false means the keyword was absent from the in-memory list
     * even though it was deleted from preferences.
     */
    private fun handleRemove(index: Int, searchKeyword: SearchKeyword): Boolean {
        if (this::removeListener.isInitialized) {
            removeListener(index, searchKeyword)
        }
        return removeData(searchKeyword)
    }

    /**
     * Optional; handleRemove checks isInitialized, so an unset listener is skipped instead of
     * throwing.
     */
    lateinit var removeListener: (index: Int, searchKeyword: SearchKeyword) -> Unit

    override fun removeData(searchKeyword: SearchKeyword): Boolean {
        preferencesManager.removeSearchKeyword(searchKeyword)
        val index = keywords.indexOf(searchKeyword)

        return if (index < 0) {
            false
        } else {
            keywords.removeAt(index)
            setBasicItemCount(keywords.size)
            notifyItemRemoved(index)

            true
        }
    }

    /**
     * Appends to the displayed list only; preferences are not written.
     */
    override fun addData(data: SearchKeyword) {
        val lastIndex = keywords.size
        keywords.add(data)
        setBasicItemCount(keywords.size)

        notifyItemInserted(lastIndex)
    }

    /**
     * Updates the count but does not notify, so the caller must refresh the view.
     */
    override fun setData(dataList: ArrayList<SearchKeyword>) {
        keywords.run {
            clear()
            addAll(dataList)
        }
        setBasicItemCount(keywords.size)
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): SearchKeywordViewHolder {
        return SearchKeywordViewHolder(parent, ProductSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
