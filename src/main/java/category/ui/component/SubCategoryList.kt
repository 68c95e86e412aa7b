/*
 * Shows sub-categories as a horizontal row or a two-column grid, depending on the UI state, and
 * keeps a checked flag per item in a snapshot list seeded from each item's isChecked. Taps from
 * both layouts go through one remembered handler. The handler starts a scroll on listState,
 * reports the change to the caller, then updates the local flags. The item marked isEntireCategory
 * behaves as an "all" choice whose flag depends on the others. The scroll helper reads listState's
 * layout info to pull the last visible row item into view.
 */
package category.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.category.model.SubCategory
import app.res.ColorRes
import app.res.DimenRes
import category.ui.state.SubCategoryUiState
import ui.theme2.checkedItemEndPadding

@Composable
fun SubCategoryList(
    state: SubCategoryUiState = SubCategoryUiState.Collapsed,
    subCategories: List<SubCategory> = emptyList(),
    listState: LazyListState = LazyListState(0),
    onCheckedChange: (SubCategory, Boolean) -> Unit = { _, _ -> }
) {
    // Returning before any remember call means an empty list draws nothing and creates no state.
    if (subCategories.isEmpty()) return
    val coroutineScope = rememberCoroutineScope()
    // Keyed on subCategories, so a list that is not equal to the previous one reseeds every flag
    // from isChecked and discards local toggles.
    val checkedStates = remember(subCategories) {
        mutableStateListOf(*subCategories.map { it.isChecked }.toTypedArray())
    }
    // Gives -1 when no item is the entire category, because indexOf(null) finds nothing; the range
    // checks in onItemChecked guard that case.
    val entireIndex = subCategories.indexOf(subCategories.firstOrNull { it.isEntireCategory })
    // scrollBy works in pixels, so the dp padding is converted once here with the current density.
    val endPaddingPx = with(LocalDensity.current) { checkedItemEndPadding.roundToPx() }

    // Rebuilt whenever any captured value changes, so a tap never acts on an old list, old flags
    // or an old callback.
    val itemCheckedHandler = remember(
        coroutineScope, listState, endPaddingPx, subCategories, onCheckedChange, checkedStates, entireIndex
    ) {
        { index: Int, checked: Boolean ->
            onItemChecked(
                coroutineScope,
                listState,
                endPaddingPx,
                subCategories,
                onCheckedChange,
                checkedStates,
                entireIndex,
                index,
                checked
            )
        }
    }

    when (state) {
        SubCategoryUiState.Collapsed -> {
            LazyRow(
                modifier = Modifier
                    .background(colorResource(ColorRes.white))
                    .defaultMinSize(minHeight = dimensionResource(DimenRes.secondary_category_collapse_min_height))
                    .fillMaxWidth(),
                state = listState,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                populateLazyRow(subCategories, checkedStates, itemCheckedHandler)
            }
        }

        SubCategoryUiState.Expanded -> {
            val bottomRadius = dimensionResource(DimenRes.secondary_category_expanded_bottom_round)
            // The grid is not given listState, so only the row scrolls through it.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .background(
                        color = colorResource(ColorRes.white),
                        shape = RoundedCornerShape(
                            bottomStart = bottomRadius,
                            bottomEnd = bottomRadius,
                        )
                    )
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp),
            ) {
                populateLazyGrid(subCategories, checkedStates, itemCheckedHandler)
            }
        }
    }
}

private fun onItemChecked(
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    endPaddingPx: Int,
    subCategories: List<SubCategory>,
    onCheckedChange: (SubCategory, Boolean) -> Unit,
    checkedStates: SnapshotStateList<Boolean>,
    entireIndex: Int,
    index: Int,
    isChecked: Boolean,
) {
    // Launched first but runs asynchronously, so it reads whatever layout info exists when the
    // coroutine starts.
    scrollToLastVisibleItem(coroutineScope, isChecked, index, listState, endPaddingPx)
    val subCategory = subCategories[index]
    onCheckedChange(subCategory, isChecked)

    // Selecting the "entire" entry clears all others; otherwise "entire" is checked only when nothing else is.
    if (subCategory.isEntireCategory) {
        // Clearing everything before setting the entry means it ends as the only checked flag,
        // even if it was tapped while already checked.
        checkedStates.replaceAll { false }
        if (entireIndex in checkedStates.indices) {
            checkedStates[entireIndex] = true
        }
    } else {
        // The tapped flag is written before the scan below, so the scan sees the new value.
        checkedStates[index] = isChecked
        if (entireIndex in checkedStates.indices) {
            val hasAnySelected = (0 until checkedStates.size).any { checkedStates[it] }
            checkedStates[entireIndex] = !hasAnySelected
        }
    }
}

private fun LazyListScope.populateLazyRow(
    subCategories: List<SubCategory>,
    checkedStates: SnapshotStateList<Boolean>,
    onItemChecked: (Int, Boolean) -> Unit,
) {
    // Keys join id and index, so two items with the same id still get distinct keys, as lazy lists
    // require.
    itemsIndexed(
        items = subCategories,
        key = { index, item -> rowItemKey(index, item) },
    ) { index, item ->
        SubCategoryItem(
            name = item.name,
            index = index,
            checkedState = checkedStates.getOrNull(index) ?: false,
            onCheckChanged = onItemChecked,
        )
    }
}

private fun rowItemKey(index: Int, item: SubCategory): Any = "${item.id}_$index"

/**
 * Mirrors populateLazyRow but passes isGrid = true so each item can lay itself out for the grid.
 */
private fun LazyGridScope.populateLazyGrid(
    subCategories: List<SubCategory>,
    checkedStates: SnapshotStateList<Boolean>,
    onItemChecked: (Int, Boolean) -> Unit
) {
    itemsIndexed(
        items = subCategories,
        key = { index, item -> gridItemKey(index, item) },
    ) { index, item ->
        SubCategoryItem(
            name = item.name,
            index = index,
            isGrid = true,
            checkedState = checkedStates.getOrNull(index) ?: false,
            onCheckChanged = onItemChecked,
        )
    }
}

private fun gridItemKey(index: Int, item: SubCategory): Any = "${item.id}_$index"

// When the checked item is the last visible one, scrolls it fully into view plus the end padding.
private fun scrollToLastVisibleItem(
    scope: CoroutineScope,
    check: Boolean,
    index: Int,
    lazyState: LazyListState,
    padding: Int,
) {
    scope.launch {
        // Unchecking never scrolls.
        if (!check) return@launch
        val lastVisibleItem = lazyState.layoutInfo
            .visibleItemsInfo
            .takeIf { it.isNotEmpty() }
            ?.last()
            ?: return@launch
        // Only a tap on the last visible item scrolls. Earlier items are already fully on screen
        // or can be reached by the user.
        if (index != lastVisibleItem.index) return@launch
        // The distance by which the item's end overruns the viewport width, plus the padding.
        // Example: offset 300, size 120, viewport 360, padding 16 gives 300 + 120 − 360 + 16 = 76
        // px.
        val scrollDelta = lastVisibleItem.size + lastVisibleItem.offset - lazyState.layoutInfo.viewportSize.width + padding
        lazyState.scrollBy(scrollDelta.toFloat())
    }
}
