/*
 * OptionChips keeps the selected chip index in remembered state and hands it to a private FlowRow
 * renderer that draws one OptionChip per item. When a chip reports a selection change,
 * resolveSelectedIndex turns it into the next index, which is written back to that state and then
 * passed to onSelected. The renderer is called here without a selectionMode, so it uses its
 * Irreversible default.
 */
package app.chips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun OptionChips(
    items: List<String>,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    maxLines: Int = Int.MAX_VALUE,
    layout: ChipLayout = ChipLayout.MultiLine,
    onSelected: (Boolean, Int) -> Unit = { _, _ -> },
    initialSelection: Int = -1,
) {
    // initialSelection is read only on first composition; -1 matches no item index, so no chip
    // starts selected.
    val selectedIndex = remember { androidx.compose.runtime.mutableIntStateOf(initialSelection) }

    when (layout) {
        ChipLayout.MultiLine -> {
            MultiLineOptionChips(
                modifier = modifier,
                horizontalArrangement = horizontalArrangement,
                verticalArrangement = verticalArrangement,
                maxLines = maxLines,
                items = items,
                selectedIndex = selectedIndex.intValue,
                onSelected = onSelected,
                onIndexChange = { index -> selectedIndex.intValue = index },
            )
        }
    }
}

@Composable
@OptIn(ExperimentalLayoutApi::class)
private fun MultiLineOptionChips(
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    maxLines: Int,
    items: List<String>,
    selectionMode: SelectionMode = SelectionMode.Irreversible,
    selectedIndex: Int,
    onSelected: (Boolean, Int) -> Unit,
    onIndexChange: (Int) -> Unit,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = verticalArrangement,
        maxLines = maxLines,
    ) {
        items.forEachIndexed { index, item ->
            val modifierWithPadding = Modifier.padding(end = 8.dp)
            // Only one chip can be selected at a time, since every chip is compared with the same
            // single index.
            val isSelected = selectedIndex == index
            // The callback is rebuilt whenever the mode, the index or either callback changes, so
            // it never uses a stale one.
            val onChipSelected = remember(selectionMode, index, onIndexChange, onSelected) {
                { selected: Boolean ->
                    val nextIndex = resolveSelectedIndex(
                        selectionMode = selectionMode,
                        index = index,
                        selected = selected,
                    )
                    // The state is updated before onSelected runs, and both get the resolved index
                    // rather than the tapped one.
                    onIndexChange(nextIndex)
                    onSelected(selected, nextIndex)
                }
            }
            OptionChip(
                title = item,
                modifier = modifierWithPadding,
                selected = isSelected,
                onSelectionChange = onChipSelected,
            )
        }
    }
}

// In reversible mode, deselecting a chip clears the selection (-1).
private fun resolveSelectedIndex(selectionMode: SelectionMode, index: Int, selected: Boolean): Int {
    // For example, in Reversible mode, deselecting chip 2 gives -1; in Irreversible mode it stays
    // 2 whatever selected is.
    return when (selectionMode) {
        SelectionMode.Irreversible -> index

        SelectionMode.Reversible -> {
            if (selected) {
                index
            } else {
                -1
            }
        }
    }
}
