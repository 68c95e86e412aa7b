/*
 * Shows the selected filter options as a horizontally scrolling row of text chips, which redraw
 * rebuilds from the options list after every change. The public methods change the list, and a
 * chip tap removes its option, redraws and then emits it on optionSubject. The reset chip is drawn
 * first when useResetBtn is set and options exist. Every redraw hides the view when the list is
 * empty and then calls reDrawContainLayout.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import app.component.StyleableAttrs
import com.evvivan.model.filter.FilterModel
import io.reactivex.subjects.PublishSubject
import viewutils.setOnSafeClick

/**
 * One row of chips for the selected filter options. Tapping a chip removes it and sends its option
 * to optionSubject; the reset chip (attribute useResetBtn) clears all and tells the listener.
 */
class FilterOptionsLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attr, defStyleAttr) {

    /**
     * Emits only options removed by a chip tap, not those removed through the public methods.
     */
    val optionSubject: PublishSubject<FilterModel> = PublishSubject.create()

    private val container = LinearLayout(context)
    private val options = ArrayList<FilterModel>()
    /**
     * Read once from XML in init, and false when the attribute is absent.
     */
    private var useResetBtn = false
    private var filterOptionsListener: FilterOptionsListener? = null

    init {
        context.obtainStyledAttributes(attr, StyleableAttrs.FilterOptionsLayout, defStyleAttr, 0).apply {
            useResetBtn = getBoolean(StyleableAttrs.FilterOptionsLayout_useResetBtn, false)
            recycle()
        }
        isHorizontalScrollBarEnabled = false
        addView(container)
        // Stays hidden until a redraw finds at least one option.
        visibility = GONE
    }

    fun setFilterOptionsListener(listener: FilterOptionsListener) {
        filterOptionsListener = listener
    }

    fun addAllOptionsGroup(list: List<FilterModel>) {
        options.clear()
        options.addAll(list)
        redraw()
    }

    fun addOptionGroup(option: FilterModel) {
        // A duplicate, judged by FilterModel equality, is skipped, but redraw still runs.
        if (!options.contains(option)) options.add(option)
        redraw()
    }

    fun removeOptionGroup(option: FilterModel) {
        options.remove(option)
        redraw()
    }

    fun removeOptionListGroup(list: List<FilterModel>) {
        options.removeAll(list.toSet())
        redraw()
    }

    fun removeAllOptionGroup() {
        options.clear()
        redraw()
    }

    private fun redraw() {
        container.removeAllViews()
        // Example: options A and B with useResetBtn set give three chips, reset, A and B; with no
        // options no chip is drawn at all.
        if (useResetBtn && options.isNotEmpty()) {
            container.addView(createChip(context.getString(R.string.filter_options_reset)) {
                removeAllOptionGroup()
                filterOptionsListener?.onClickResetBtn()
            })
        }
        options.forEach { option ->
            container.addView(createChip(option.name) {
                // Removing and redrawing come before the emit, so subscribers already see the row
                // without the option.
                options.remove(option)
                redraw()
                optionSubject.onNext(option)
            })
        }
        visibility = if (options.isEmpty()) GONE else VISIBLE
        filterOptionsListener?.reDrawContainLayout()
    }

    private fun createChip(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        // 8dp of horizontal and 4dp of vertical padding in pixels; at density 2.0 that is 16 and 8
        // px.
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        setOnSafeClick { onClick() }
    }

    interface FilterOptionsListener {
        fun onClickResetBtn()
        fun reDrawContainLayout()
    }
}
