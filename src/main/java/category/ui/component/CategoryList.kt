/*
 * Shows a height-capped, scrollable column of category rows and keeps the chosen row centered.
 * CategoryList holds its own selected index in remembered state. buildCategoryItems wires each
 * row's click to the caller's callback and to that state's setter. A LaunchedEffect keyed on the
 * selection waits for layout, then scrolls so the selected row sits mid-viewport, using
 * calculateCenterOffset.
 */
package category.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.res.ColorRes
import app.res.DimenRes
import ui.category.model.Category
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first

@Composable
internal fun CategoryList(
    selectedIndex: Int = 0,
    list: List<Category> = emptyList(),
    state: LazyListState = LazyListState(0),
    onSelectionChange: (index: Int) -> Unit = {}
) {
    // An empty list draws nothing and skips the centering effect, which needs at least one visible
    // item for its first() call.
    if (list.isEmpty()) return

    // Without a remember key, selectedIndex seeds the state only once; afterwards only row clicks
    // change it, through selectId.
    val (selectedItem, selectId) = remember { mutableIntStateOf(selectedIndex) }

    val roundBottom = dimensionResource(DimenRes.secondary_category_expanded_bottom_round)
    val listModifier = Modifier
        .fillMaxWidth()
        .heightIn(max = 317.dp)
        .background(
            colorResource(ColorRes.white),
            RoundedCornerShape(
                bottomStart = roundBottom,
                bottomEnd = roundBottom
            )
        )

    LazyColumn(
        modifier = listModifier,
        state = state,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            buildCategoryItems(
                list,
                onSelectionChange,
                selectId
            )
        }
    )

    // Runs on first composition and on every selection change. On the first run, layout may not be
    // measured yet, so it waits below until visible items exist.
    LaunchedEffect(key1 = selectedItem) {
        snapshotFlow { state.layoutInfo.visibleItemsInfo.isNotEmpty() }.first { it }
        val layoutInfo = state.layoutInfo

        val target = layoutInfo.viewportSize.height
        val selectedInfo = layoutInfo.visibleItemsInfo.firstOrNull { it.index == selectedItem }
        if (selectedInfo != null) {
            // The selected row is already on screen, so scrolling by the gap between its center
            // and the viewport center is enough.
            val offset = calculateCenterOffset(
                target,
                selectedInfo.offset,
                selectedInfo.size
            )
            state.scrollBy(offset.toFloat())
        } else {
            // The selected row is off screen and unmeasured, so the first visible row's size
            // stands in for its height.
            val firstVisible = layoutInfo.visibleItemsInfo.first()
            val offset = calculateCenterOffset(
                target,
                0,
                firstVisible.size
            )

            // With viewport 300 and row size 40 the offset is -130, leaving 130 px above the 40 px
            // row once it is scrolled into place.
            state.scrollToItem(selectedItem, offset)
        }
    }
}

// Scroll offset that centers an item of the given size within a viewport of height target.
private fun calculateCenterOffset(target: Int, offset: Int, size: Int): Int {
    // With viewport 300, a row at offset 200 and size 40, the result is -150 + 200 + 20 = 70, so
    // scrolling 70 px moves the row's center to 150.
    return (target * -0.5f + offset + size * 0.5f).roundToInt()
}

private fun LazyListScope.buildCategoryItems(
    list: List<Category>,
    onSelectionChange: (index: Int) -> Unit,
    setSelected: (Int) -> Unit
) {
    itemsIndexed(
        items = list,
        key = { index, item -> "${item.id}:$index" }
    ) { index, item ->
        val isChecked = item.isChecked
        CategoryItem(item, index, isChecked) {
            // The caller is told first, and the local update then restarts the centering effect.
            onSelectionChange(index)
            setSelected(index)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CategoryListPreview() {
    MaterialTheme {
        // With the default empty list the preview renders nothing, because of the early return.
        CategoryList()
    }
}
