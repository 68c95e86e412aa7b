/*
 * Shows a brand's details inside a box that keeps a minimum height. It reads the screen phase and
 * the detail data from the view model's two state flows. The details are drawn only when the phase
 * is a UiState. A like tap goes to the view model first and then to the caller.
 */
package brand.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brand2.BrandTag
import app.like.state.ScreenState
import brand.model.BrandDetailState
import ui.theme.brandDetailMinHeight

@Composable
fun BrandDetailInfoComponent(
    modifier: Modifier = Modifier,
    viewModel: BrandDetailViewModel = hiltViewModel(),
    brandId: Int,
    onNameClick: () -> Unit = {},
    onTagClick: (BrandTag) -> Unit = {},
    onLike: (Boolean) -> Unit = {},
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val brandDetailData = viewModel.brandDetail.collectAsStateWithLifecycle()

    Box(
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = brandDetailMinHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        // Any other phase, such as Idle, Loading or Error, draws nothing, but the box still keeps
        // its minimum height.
        when (uiState.value) {
            is ScreenState.UiState -> {
                val brandDetail: BrandDetailState = brandDetailData.value
                // The caller's onLike receives the login flag, not the new like value. When the
                // user is not logged in, the view model ignores the tap, so the flag shows whether
                // the like was sent.
                BrandDetailsComponent(
                    brandDetail = brandDetail,
                    onLikeChanged = { isLike ->

                        viewModel.onClickLike(brandId, isLike)
                        onLike(viewModel.isLogin)
                    },
                    onNameClick = onNameClick,
                    onTagClick = onTagClick,
                )
            }

            else -> {}
        }
    }
}
