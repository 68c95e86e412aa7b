/*
 * Wraps a Material TabLayout, inflated from TabsBinding, inside a ConstraintLayout and sets it up
 * from a tabType XML attribute. The binding is lazy, but the init block reads attributes and calls
 * setTabType, so inflation happens during construction. Callers reach the inner TabLayout through
 * adsTabs.
 */
package com.evvivan.ads.component.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import app.ads.databinding.TabsBinding
import app.resources.StyleableResIds
import com.google.android.material.tabs.TabLayout

class ADSTabs @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    enum class TabType {
        FULL, FLEX;

        companion object {
            /**
             * Maps an attribute integer to a type by ordinal and falls back to FULL for anything
             * unmatched: 1 gives FLEX, while 7 or -1 give FULL.
             */
            fun safeValueOf(value: Int): TabType =
                values().find { it.ordinal == value } ?: FULL
        }
    }

    private val bindingLazy = lazy { inflateBinding(context, this) }
    private val binding get() = bindingLazy.value
    val adsTabs: TabLayout get() = binding.tabLayout

    init {
        context.withStyledAttributes(attributeSet, StyleableResIds.ADSTabs, defStyleAttr) {
            // A missing attribute reads as 0, which selects FULL.
            setTabType(TabType.safeValueOf(getInt(StyleableResIds.ADSTabs_tabType, 0)))
        }
    }

    private fun setTabType(tabType: TabType) {
        val tabLayout = binding.tabLayout
        // FULL keeps the tabs fixed with indicators spanning each whole tab; FLEX lets the tabs
        // scroll and sizes indicators to their content.
        when (tabType) {
            TabType.FULL -> {
                tabLayout.tabMode = TabLayout.MODE_FIXED
                tabLayout.isTabIndicatorFullWidth = true
            }

            TabType.FLEX -> {
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                tabLayout.isTabIndicatorFullWidth = false
            }
        }
    }

    private fun inflateBinding(context: Context, viewGroup: ViewGroup): TabsBinding {
        val inflater = LayoutInflater.from(context)
        return TabsBinding.inflate(inflater, viewGroup)
    }
}
