/*
 * Shows a 50dp white header row for picking sub-categories, with a toggle button on the left and
 * content chosen by uiState after it. In the Expanded state the rest of the row holds a one-line
 * hint text. In the Collapsed state it holds SubCategoryList with the given items. Toggle taps and
 * item checked changes only go to the caller's callbacks, so the caller owns uiState and must
 * switch it for the content to change.
 */
package category.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import ui.category.model.SubCategory
import app.res.ColorRes
import app.res.StringRes
import category.ui.state.SubCategoryUiState
import ui.theme2.defaultLineHeightStyle
import ui.theme2.notosansMedium

@Composable
fun SubCategoryComponent(
    modifier: Modifier = Modifier,
    uiState: SubCategoryUiState,
    subCategories: List<SubCategory> = emptyList(),
    onToggleClick: () -> Unit = {},
    onItemCheckedChange: (SubCategory, Boolean) -> Unit = { _, _ -> }
) {
    // Remembered above the when, so the list's scroll position survives recompositions and
    // switches between Expanded and Collapsed while this component stays composed.
    val lazyListState = rememberLazyListState()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier goes on this row, not on the outer column, and fillMaxWidth, the
        // white background, the 50dp height and the 16dp start padding are chained after it.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(color = colorResource(ColorRes.white))
                .height(50.dp)
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ToggleButton(uiState, onToggleClick)

            // Only the 8dp width matters here; it sets the gap between the toggle and the content.
            Spacer(modifier = Modifier.size(8.dp, 1.dp))

            when(uiState){
                is SubCategoryUiState.Expanded -> {
                    // Fills the width left after the toggle, and maxLines 1 with Ellipsis keeps
                    // the hint on one line inside the 50dp row.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterVertically),
                        text = stringResource(StringRes.possible_multiple_selection),
                        color = colorResource(ColorRes.dimmed_text_color),
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontFamily = notosansMedium,
                            letterSpacing =  (-0.02).em,
                            lineHeightStyle = defaultLineHeightStyle,
                        ),
                        maxLines = 1
                    )
                }
                SubCategoryUiState.Collapsed -> {
                    // The list sits inside the Row, so it is laid out after the toggle within the
                    // header's 50dp height.
                    SubCategoryList(
                        state = uiState,
                        subCategories = subCategories,
                        listState = lazyListState,
                        onCheckedChange = onItemCheckedChange
                    )
                }
            }
        }
    }
}
