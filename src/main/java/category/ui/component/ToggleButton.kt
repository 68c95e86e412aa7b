/*
 * Shows a circular arrow icon matching the collapsed or expanded state and passes taps to onClick
 * without a ripple. The icon does not change its own state, so the caller must switch the state it
 * passes in.
 */
package category.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.res.DrawableRes
import category.ui.state.SubCategoryUiState

@Composable
fun ToggleButton(state: SubCategoryUiState = SubCategoryUiState.Collapsed,
                 onClick: () -> Unit = {}) {
    // Collapsed shows the down arrow and Expanded shows the up arrow.
    val icon = when (state) {
        SubCategoryUiState.Collapsed -> DrawableRes.ic_drop_circle_down
        SubCategoryUiState.Expanded -> DrawableRes.ic_drop_circle_up
    }
    // The content description names what a tap does next: expanded reads "show less", otherwise
    // "show more".
    Image(imageVector = ImageVector.vectorResource(icon),
        contentDescription = if (state is SubCategoryUiState.Expanded) "show less" else "show more",
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        )
    )
}
