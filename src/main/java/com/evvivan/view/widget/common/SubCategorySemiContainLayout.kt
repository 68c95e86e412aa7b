package com.evvivan.view.widget.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.evvivan.model.filter.FilterSubCategoryModel
import com.evvivan.model.filter.FilterViewModel

/**
 * The filter's sub-category area; the "setFilterViewModel" binding adapter hands it the filter's
 * view model, and an adapter that is a [SubCategoryDataReceiver] gets the checked category's
 * sub-categories.
 */
class SubCategorySemiContainLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var viewModel: FilterViewModel? = null

    interface SubCategoryDataReceiver {
        fun setData(items: ArrayList<FilterSubCategoryModel>)
    }
}
