package com.evvivan.view.widget.common

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Root of the search result layouts: a CoordinatorLayout whose app bar collapses as the result
 * list scrolls. Inflated from XML, so it has the view constructors.
 */
class NestedScrollCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CoordinatorLayout(context, attrs, defStyleAttr)
