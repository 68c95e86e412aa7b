/*
 * Inflates a scroll view holding an ADSChipGroup, fills it with one ADSChip per string and reports
 * the checked chip by its child index. The views are looked up lazily and cached, so nothing may
 * touch them before init inflates the layout.
 */
package com.evvivan.ads.component.chips

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import app.resources.IdResIds
import app.resources.LayoutResIds

class ADSChips @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private val scrollViewLazy = lazy { findScrollView(this) }

    private val chipGroupLazy = lazy { findChipGroup(this) }

    // 선택 변경 시 선택된 칩의 인덱스를 전달하는 콜백
    var checkedChangeCallback: ((index: Int) -> Unit)? = null

    init {
        // In the layout preview nothing is inflated and no listener is bound.
        if (!isInEditMode) {
            // 1) XML 인플레이트 → 자식(ChipGroup, ScrollView) 세팅
            inflate(context, LayoutResIds.ads_chips_view, this)
            // 2) 그 다음에 리스너 바인딩
            bindListeners()
        }
    }

    private val chipGroup: ADSChipGroup
        get() = chipGroupLazy.value

    private val scrollView: HorizontalScrollView
        get() = scrollViewLazy.value

    private fun bindListeners() {
        chipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            val chip = chipGroup.findViewById<ADSChip>(checkedIds[0])!!
            scrollToChip(chip)
            checkedChangeCallback?.invoke(chipGroup.indexOfChild(chip))
        }
    }

    fun initChips(items: List<String>) {
        // Once the group has any child, later calls add nothing.
        if (chipGroup.childCount > 0) return
        addChips(items)
    }

    fun getCheckedChipIndex(): Int =
        chipGroup.indexOfChild(chipGroup.findViewById<ADSChip>(chipGroup.checkedChipId))

    // region Private helper
    private fun scrollToChip(chip: ADSChip) {
        val rect = Rect()
        scrollView.getHitRect(rect)
        val locationOnScreen = IntArray(2)
        chip.getLocationOnScreen(locationOnScreen)
        val left = locationOnScreen[0]
        val right = left + chip.width
        if (left >= rect.left && right <= rect.right) return
        // A chip cut off on the left is aligned to the scroll start; otherwise its right edge is
        // aligned to the viewport's right edge. For example, chip.right 500 with a scroll view
        // width of 360 scrolls to 140.
        val scrollX = if (left < rect.left) chip.left else chip.right - scrollView.width
        scrollView.smoothScrollTo(scrollX, 0)
    }

    private fun addChips(data: List<String>) {
        // Chips are added in list order, so an item's list index is the index the callback
        // reports.
        data.forEach { text ->
            val chip = ADSChip(context)
            chip.text = text
            chipGroup.addView(chip)
        }
    }

    private fun findChipGroup(view: ADSChips): ADSChipGroup = view.findViewById(IdResIds.chipGroup)

    private fun findScrollView(view: ADSChips): HorizontalScrollView = view.findViewById(IdResIds.scrollView)
    // endregion
}
