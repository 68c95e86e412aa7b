/*
 * Declares the contract a product detail screen implements: binding methods that take loaded
 * product data, plus one action entry point that takes a typed ViewAction.
 */
package app.presenter

import app.base.BaseView
import app.model.delivery.DeliveryUiState
import com.evvivan.model.NewProduct
import com.evvivan.view.widget.common.CustomHorizontalProgress
import com.evvivan.view.widget.product.DownloadCouponButton
import ui.recommend.RecommendUiState

interface ProductDetailView : BaseView {

    /**
     * Actions with no data are singleton objects; those carrying a button state, brand id,
     * recommendation state, like flag or nullable delivery state are data classes, so a when over
     * ViewAction can be exhaustive.
     */
    sealed class ViewAction {
        object ReloadAction : ViewAction()
        object ConfirmAction : ViewAction()
        object CancelAction : ViewAction()
        object RetryAction : ViewAction()

        data class CouponDownloadAction(val uiState: DownloadCouponButton.ButtonState) : ViewAction()
        object DoneAction : ViewAction()
        data class BrandDetailAction(val id: Int) : ViewAction()
        object CloseAction : ViewAction()
        object ShareAction : ViewAction()
        data class RecommendAction(val uiState: RecommendUiState) : ViewAction()
        data class LikeClickAction(val isLike: Boolean) : ViewAction()
        data class DeliveryInfoAction(val type: DeliveryUiState?) : ViewAction()
    }

    fun onBindTopImage(imageUrls: List<String>)
    fun onNotExistProductInfo()
    fun showParentView()
    fun onBinding(product: NewProduct)

    fun action(viewAction: ViewAction)
}
