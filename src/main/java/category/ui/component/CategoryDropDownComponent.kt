/*
 * Draws a full-screen dimmed layer with a category list pinned to its top-start corner. A tap on
 * the dimmed Column calls onDimmedClick, and category taps go to onCategoryClick. The starting
 * position handed to the list comes from the first checked category.
 */
package category.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.res.ColorRes
import ui.category.model.Category

@Composable
fun CategoryDropDownComponent(
    categories: List<Category>,
    onCategoryClick: (Int) -> Unit = {},
    onDimmedClick: () -> Unit
) {

    // This is recomputed on each recomposition, so it always follows the categories' current
    // checked flags.
    val defaultSelectedPosition = defaultPosition(categories)
    // The scroll state is remembered here, so it survives recompositions of this component, and is
    // handed down to CategoryList.
    val lazyListState = rememberLazyListState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = ColorRes.dimmed_color))
            .clickable(
                //ripple effect x
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDimmedClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The argument order is position, categories, scroll state, then click callback.
        CategoryList(defaultSelectedPosition, categories, lazyListState, onCategoryClick)
    }

}

// Index of the first checked category, or 0 when none is checked.
@Composable
private fun defaultPosition(categories: List<Category>): Int {
    // For checked flags [false, true, true] this gives 1. When nothing is checked, or the list is
    // empty, indexOfFirst returns -1, takeIf drops it and the elvis falls back to 0.
    return categories.indexOfFirst { it.isChecked }.takeIf { it >= 0 } ?: 0
}
