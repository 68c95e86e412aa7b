/*
 * Hosts brand screens from the Compose UI inside an existing ComposeView. A caller picks a
 * BrandInjectType variant carrying the screen's inputs and callbacks, and inject sets that view's
 * content to the matching composable.
 */
package brand.inject

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.brand2.BrandTag
import brand.ui.BrandDetailInfoComponent
import brand.ui.BrandInfoScreen

class BrandComposeInjector {

    /**
     * Each variant selects one screen and bundles the callbacks that screen reports back through.
     */
    sealed class BrandInjectType {
        data class BrandDetailInfo(
            val brandId: Int,
            val onClickBrandInfo: () -> Unit,
            val onClickTagDetail: (tagId: Int, tagName: String) -> Unit,
            val onClickBrandLike: (isLikeState: Boolean) -> Unit
        ): BrandInjectType()

        data class BrandInfo(
            val onClose: () -> Unit
        ): BrandInjectType()
    }

    fun inject(container: ComposeView, injectType: BrandInjectType) {
        container.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not
            // merely when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                when (injectType) {
                    is BrandInjectType.BrandDetailInfo -> {
                        BrandDetailInfoComponent(
                            brandId = injectType.brandId,
                            onNameClick = injectType.onClickBrandInfo,
                            onTagClick = { tag: BrandTag ->
                                injectType.onClickTagDetail(tag.id, tag.name)
                            },
                            onLike = injectType.onClickBrandLike

                        )
                    }
                    is BrandInjectType.BrandInfo -> {
                        BrandInfoScreen(
                            onClose = injectType.onClose
                        )
                    }
                }

            }
        }
    }
}
