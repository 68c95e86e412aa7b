/*
 * Draws one sub-category chip whose checked state shows in its color, border width and font. A tap
 * only reports the wanted state through onCheckChanged, so the chip changes only when the caller
 * passes the new checkedState back in.
 */
package category.ui.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.res.ColorRes
import ui.theme2.defaultLineHeightStyle
import ui.theme2.notosansMedium
import ui.theme2.notosansRegular

/**
 * One sub-category chip (a grid cell when [isGrid]): the name, outlined and bold while checked.
 * A tap reports the item's index and its new checked state.
 */
@Composable
fun SubCategoryItem(
    name: String,
    index: Int,
    isGrid: Boolean = false,
    checkedState: Boolean = false,
    onCheckChanged: (Int, Boolean) -> Unit = { _, _ -> },
) {
    // One color serves both the border and the text, so a checked chip changes both together.
    val color = colorResource(if (checkedState) ColorRes.selected_category_name_color else ColorRes.unselected_category_name_color)
    // A 16dp radius is half the 32dp height, which makes the chip's ends fully round.
    val shape = RoundedCornerShape(16.dp)
    // The outer padding comes before height and border, so the gap between chips lies outside the
    // outline; the last padding insets the text inside it. With isGrid the chip fills its cell's
    // width.
    Box(
        modifier = (if (isGrid) Modifier.fillMaxWidth() else Modifier)
            .padding(horizontal = 3.dp, vertical = 4.dp)
            .height(32.dp)
            .border(if (checkedState) 1.dp else 0.5.dp, color, shape)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                // Sends the opposite of the shown state, e.g. tapping a checked chip at index 2
                // sends (2, false). The null indication means no ripple.
                onCheckChanged(index, !checkedState)
            }
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // One line with an ellipsis keeps a long name from growing past the 32dp chip.
        Text(
            text = name,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                fontSize = 13.sp,
                fontFamily = if (checkedState) notosansMedium else notosansRegular,
                letterSpacing = (-0.02).em,
                lineHeightStyle = defaultLineHeightStyle,
            ),
        )
    }
}
