/*
 * Shows a brand's info card with a close button drawn over its top start corner. BrandInfoScreen
 * only reads the view model's brandInfo flow and never calls fetch, so the caller must start
 * loading elsewhere. Until a fetch succeeds, the card shows the BrandInfo defaults.
 */
package brand.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.res.DrawableRes
import ui.compose.modifier.clickableOnce

@Composable
fun BrandInfoScreen(
    modifier: Modifier = Modifier,
    viewModel: BrandInfoViewModel = hiltViewModel(),
    onClose: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and recomposition follows each new
    // BrandInfo the view model publishes.
    val brandInfo by viewModel.brandInfo.collectAsStateWithLifecycle()

    Box(contentAlignment = Alignment.TopStart) {
        BrandInfosComponent(
            modifier = modifier,
            brandInfo = brandInfo
        )
        // This is declared after the card, so it draws on top of it. The caller's modifier is
        // reused here, so any size or padding it carries applies to both children.
        CloseButton(modifier = modifier.align(Alignment.TopStart), onClose = onClose)
    }
}

@Composable
private fun CloseButton(modifier: Modifier = Modifier, onClose: () -> Unit) {
    Box(
        modifier = modifier
            .wrapContentSize()
            .clickableOnce { onClose() },
        contentAlignment = Alignment.TopStart
    ) {
        // A 64dp size with 16dp inner padding gives a 32dp icon inside a 64dp touch area.
        // Color.Unspecified keeps the drawable's own colors.
        Icon(
            painter = painterResource(id = DrawableRes.ic_toolbar_close),
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .padding(16.dp),
            tint = Color.Unspecified
        )
    }
}
