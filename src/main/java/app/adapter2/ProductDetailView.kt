/*
 * Product detail screen contract with one init method per page section, plus clearData to reset
 * the screen. The nested ViewState gathers every section's data under one sealed parent, so
 * sections can travel as a single type. Only DetailInfo and BrandNotice are passed to their init
 * methods as ViewState values.
 */
package app.adapter2

import com.evvivan.view.widget.product.DownloadCouponButton
import com.evvivan.view.widget.product.ProductLowestPriceView
import com.evvivan.view.widget.product.ProductPriceView
import app.model.delivery.Deliveries
import ui.recommend.RecommendUiState

interface ProductDetailView {
    fun initDetailInfoData(detailInfo: ViewState.DetailInfo)
    /**
     * Takes the raw fields rather than ViewState.BrandInfo, which holds the same three values.
     */
    fun initBrandInfoData(id: Int, brandName: String, imgUrl: String)
    fun initDeliveryInfoData(state: Deliveries)
    fun initDownloadCouponButtonData(state: DownloadCouponButton.ButtonState)
    fun initLowestPriceData(state: ProductLowestPriceView.UiState)
    fun initRecommendData(state: List<RecommendUiState>)
    fun initBrandNotice(state: ViewState.BrandNotice)
    fun clearData()

    /**
     * Sealed, so a when expression over ViewState must cover all seven subtypes or add an else
     * branch.
     */
    sealed class ViewState {
        // Being a data class, two DetailInfo values with equal fields compare equal, including the
        // nested Review.
        data class DetailInfo(val isTodayDelivery: Boolean, val name: String, val price: ProductPriceView.PriceState, val review: Review, val point: Int) : ViewState() {
            data class Review(val count: Int, val averageRating: Float)
        }
        data class BrandInfo(val id: Int, val name: String, val imgUrl: String) : ViewState()
        data class DeliveryInfo(val state: Deliveries) : ViewState()
        data class DownloadCoupon(val state: DownloadCouponButton.ButtonState) : ViewState()
        data class LowestPrice(val state: ProductLowestPriceView.UiState) : ViewState()
        data class Recommend(val state: List<RecommendUiState>) : ViewState()
        data class BrandNotice(val contents: String) : ViewState()
    }
}
