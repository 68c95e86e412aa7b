/*
 * Closed set of home actions: a like change on a product item, plus dismiss and clear.
 */
package app.brand

sealed class HomeAction {
    data class LikeChangedAction(val homeItem: HomeItem.ProductItem) : HomeAction()
    object DismissAction : HomeAction()
    object ClearAction : HomeAction()
}
