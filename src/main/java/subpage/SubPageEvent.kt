package subpage

import app.brand.HomeItem.ProductItem

/**
 * One-off events the sub page view model posts to its screen; Empty means nothing to handle.
 */
sealed class SubPageEvent {
    object SignIn : SubPageEvent()
    data class ProductLike(val product: ProductItem) : SubPageEvent()
    object ConfirmDialog : SubPageEvent()
    object Empty : SubPageEvent()
}
