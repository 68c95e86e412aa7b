/*
 * Shows title-and-content criteria as wrapping chips. add inflates one two-text row per criterion
 * and appends it, clear removes every row, and set calls both in turn so that only the new list
 * stays shown.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.TitleContentBinding
import com.evvivan.R
import com.google.android.material.chip.ChipGroup

class CriteriaChipGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChipGroup(context, attrs, defStyleAttr) {
    data class Criterion(val title: String, val contents: String)

    init {
        applyChipLayout()
    }

    private fun applyChipLayout() {
        setSingleLine(false)
        setChipSpacingHorizontalResource(R.dimen.chip_spacing)
        setChipSpacingVerticalResource(R.dimen.chip_spacing)
    }

    fun add(criteria: List<Criterion>) {
        criteria.forEach {
            // The row is inflated against this group but not attached, so it takes the group's
            // layout params. addView then appends it after any rows already present, and an empty
            // list adds nothing.
            val chip = TitleContentBinding.inflate(LayoutInflater.from(context), this, false)
            chip.titleTv.text = it.title
            chip.contentTv.text = it.contents
            addView(chip.root)
        }
    }

    fun clear() {
        removeAllViews()
    }

    fun set(criteria: List<Criterion>) {
        clear()
        add(criteria)
    }
}
