/*
 * Renders one category name as a full-width, single-line row that can be tapped. CategoryItem asks
 * categoryStyles for a font family, text size and colour chosen by the selected flag, then builds
 * a TextStyle from them. A tap reports the row's own index back through onClick, so the caller
 * decides what that index refers to.
 */
package category.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.res.ColorRes
import app.res.DimenRes
import ui.category.model.Category
import ui.theme2.defaultLineHeightStyle
import ui.theme2.notosansBold
import ui.theme2.notosansRegular

@Composable
fun CategoryItem(
    category: Category,
    index: Int = -1,
    selected: Boolean = false,
    onClick: (Int) -> Unit = {}
) {
    // The destructuring order must match the Triple built in categoryStyles: font, size, colour.
    val (fontFamily, textSize, textColor) = categoryStyles(selected)
    val categoryModifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 44.dp)
        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
            onClick.invoke(index)
        }
    // Letter spacing of -0.02em tightens each gap by 2% of the font size, so at 16sp the spacing
    // is about -0.32sp.
    val style = TextStyle(
        fontSize = textSize,
        fontFamily = fontFamily,
        letterSpacing = (-0.02).em,
        lineHeightStyle = defaultLineHeightStyle
    )

    Box(modifier = categoryModifier, contentAlignment = Alignment.Center) {
        // The name stays on one line and is cut with an ellipsis when it is wider than the row.
        Text(
            text = category.name,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = style,
        )
    }
}

@Composable
fun categoryStyles(selected: Boolean): Triple<FontFamily, TextUnit, Color> {
    // dimensionResource returns a Dp. Its raw number is reused as sp, so a 14dp resource is drawn
    // at 14sp.
    return if (selected) Triple(
        notosansBold,
        dimensionResource(id = DimenRes.selected_category_name_text_size).value.sp,
        colorResource(id = ColorRes.selected_category_name_color)
    ) else Triple(
        notosansRegular,
        dimensionResource(id = DimenRes.unselected_category_name_text_size).value.sp,
        colorResource(id = ColorRes.unselected_category_name_color)
    )
}
