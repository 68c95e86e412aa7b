/*
 * Fills the available space with a dimmed backdrop and lays out SubCategoryList at its top. The
 * items, a remembered scroll state and the checked-change callback are passed through unchanged. A
 * tap on the backdrop calls onClick without any ripple.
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
import ui.category.model.SubCategory
import app.res.ColorRes
import category.ui.state.SubCategoryUiState

@Composable
fun SubCategoryExpandComponent(
    uiState: SubCategoryUiState = SubCategoryUiState.Expanded,
    subCategories: List<SubCategory> = emptyList(),
    onItemCheckedChange: (SubCategory, Boolean) -> Unit = { _, _ -> },
    onClick: () -> Unit = {},
) {
    // Remembered, so the list keeps its scroll position across recompositions.
    val lazyListState = rememberLazyListState()
    // Remembered once, so the clickable below gets the same interaction source on every
    // recomposition. It is paired with indication null, so no ripple is drawn.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(ColorRes.dimmed_color))
            // Taps on the dimmed backdrop call onClick without a ripple.
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // uiState defaults to Expanded and is handed to the list as it is. This component never
        // changes it.
        SubCategoryList(
            state = uiState,
            subCategories = subCategories,
            listState = lazyListState,
            onCheckedChange = onItemCheckedChange
        )
    }
}
