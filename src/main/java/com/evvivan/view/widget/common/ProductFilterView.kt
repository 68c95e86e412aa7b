/*
 * Shows a horizontal row of filter chips built from base titles, with a reset button that restores
 * every chip. setInitView stores the base titles and rebuilds filterItems, one mutable state per
 * title. The setFilterText methods change those states in place and refresh the whole adapter.
 * After each layout pass, the list smooth-scrolls to the last chip whose title differs from its
 * base title.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhotoListBindingBase
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show

class ProductFilterView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr), FilterView {
    private val binding = PhotoListBindingBase.inflate(LayoutInflater.from(context), this, true)
    /**
     * This must be assigned by setInitView before rebuildFilters runs, including runs through
     * allClear or the reset button.
     */
    lateinit var indexItems: List<String>
    private val filterItems = ArrayList<FilterViewUiState>()
    private val smoothScroller = SmoothScroller(context)
    private var clickFilterListener: ((String) -> Unit)? = null

    /**
     * Returns the last index whose title differs from its base title, or null when all match. For
     * example, base titles [Color, Size, Price] shown as [Blue, Red, Price] give 1.
     */
    private fun getMoveIndex(): Int? {
        var moveIndex: Int? = null
        filterItems.forEachIndexed { index, item ->
            if (item.title != indexItems.getOrNull(index)) moveIndex = index
        }
        return moveIndex
    }

    private fun rebuildFilters() {
        // This appends rather than replaces, so callers clear filterItems first. Each click lambda
        // captures the base title, so it keeps reporting that title after the chip text changes.
        filterItems.addAll(indexItems.map { item ->
            FilterViewUiState(item, 0) {
                clickFilterListener?.invoke(item)
            }
        })

        binding.filterRv.adapter = FilterAdapter().apply {
            items = filterItems
            notifyDataSetChanged()
        }

        binding.filterRv.layoutManager =
            object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    // 기본 제목과 다른 마지막 필터 위치로 스크롤
                    getMoveIndex()?.let {
                        smoothScroller.targetPosition = it
                        binding.filterRv.layoutManager?.startSmoothScroll(smoothScroller)
                    }
                }
            }

    }

    init {
        context.obtainStyledAttributes(attr, IntArray(0), defStyleAttr, 0).recycle()
        binding.resetBtn.root.setOnSafeClick {
            allClear()
        }
    }

    override fun allClear() {
        binding.resetBtn.root.hide()
        filterItems.clear()
        rebuildFilters()
    }

    override fun setClickFilter(event: (String) -> Unit) {
        clickFilterListener = event
    }

    override fun setClickReset(event: () -> Unit) {
        binding.resetBtn.root.setOnSafeClick {
            allClear()
            event.invoke()
        }
    }

    // index 위치의 필터 제목과 개수 업데이트
    override fun setFilterTextView(index: Int, text: String, count: Int) {
        // Unlike the list variant, an empty text is applied as is. An out-of-range index changes
        // nothing, but the adapter is still refreshed.
        filterItems.getOrNull(index)?.let {
            it.title = text
            it.count = count
        }
        binding.filterRv.adapter?.notifyDataSetChanged()
    }

    override fun setFilterTextViewAsList(list: List<Triple<Int, String, Int>>) {
        for (item in list) {
            val (position, title, count) = item
            filterItems.getOrNull(position)?.let {
                // An empty title restores the base title. For example, Triple(2, "", 0) sets chip
                // 2 back to indexItems[2].
                it.title = title.ifEmpty { indexItems.getOrNull(position).orEmpty() }
                it.count = count
            }
        }
        binding.filterRv.adapter?.notifyDataSetChanged()
    }

    override fun setInitView(texts: List<String>) {
        indexItems = texts
        filterItems.clear()
        rebuildFilters()
    }

    override fun viewClearBtn(isVisible: Boolean) {
        if (isVisible) {
            binding.resetBtn.root.show()
        } else {
            binding.resetBtn.root.hide()
        }
    }

    /**
     * Snaps the target item to the start edge of the list on either axis.
     */
    class SmoothScroller constructor(
        context: Context
    ) : LinearSmoothScroller(context) {

        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}
