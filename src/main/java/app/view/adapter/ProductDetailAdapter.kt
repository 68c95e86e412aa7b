/*
 * Builds a product detail screen as a RecyclerView of up to seven fixed sections, one per view
 * type constant. Each init call stores that section's state in dataMap under its type. It then
 * sets the item count to all seven rows and refreshes everything, so rows whose data has not
 * arrived are still shown. Binding reads the row's type from viewTypes, fetches the matching state
 * from dataMap, and then either binds it or, for most sections, hides the holder. Holder clicks go
 * to onClickFunc, and the lowest price row also gets appbarDragCallback.
 */
package app.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.adapter2.NotifiableView
import app.adapter2.ProductDetailView
import app.adapter2.ProductDetailView.ViewState
import app.cart.item.LowestPriceViewHolder
import app.cart.item.NoticeViewHolder
import app.cart.item.ProductDetailInfoViewHolder
import app.cart.item.ProductImageHolder
import app.coupon.ui.CouponViewHolder
import app.databinding.DownloadCouponBinding
import app.databinding.LinearBinding
import app.databinding.SectionNoticeBinding
import app.delivery.ui.DeliveryViewHolder
import app.holders.ParentBindingHolder
import app.model.delivery.Deliveries
import com.evvivan.view.widget.product.DownloadCouponButton
import com.evvivan.view.widget.product.ProductLowestPriceView
import com.bumptech.glide.RequestManager
import recommend.ProductRecommendViewHolder
import ui.recommend.RecommendUiState

class ProductDetailAdapter(
    override val ctx: Context,
    private val glide: RequestManager,
    private val onClickFunc: (app.presenter.ProductDetailView.ViewAction) -> Unit,
    private val appbarDragCallback: (Boolean) -> Unit,
) : BaseProgressAdapter(), NotifiableView, ProductDetailView {
    companion object {
        val TAG: String = ProductDetailAdapter::class.java.simpleName
        const val BRAND_TYPE = 0
        const val DETAIL_INFO_TYPE = 1
        const val DOWNLOAD_COUPON_TYPE = 2
        const val LOWEST_PRICE_TYPE = 3
        const val DELIVERY_INFO_TYPE = 4
        const val NOTICE_TYPE = 5
        const val RECOMMEND_TYPE = 6
    }

    /**
     * Keyed by the view type constants, so it holds at most one state per section; a later init
     * call for the same type replaces the earlier state.
     */
    private val dataMap: MutableMap<Int, Any> = mutableMapOf()

    /**
     * Row order on screen, which differs from the numeric order of the constants:
     * LOWEST_PRICE_TYPE (3) sits at position 2 and DOWNLOAD_COUPON_TYPE (2) at position 3.
     */
    private var viewTypes: List<Int> = listOf(
        BRAND_TYPE, DETAIL_INFO_TYPE, LOWEST_PRICE_TYPE, DOWNLOAD_COUPON_TYPE, DELIVERY_INFO_TYPE,
        NOTICE_TYPE, RECOMMEND_TYPE
    )

    override fun getItemViewType(position: Int): Int {
        return viewTypes[position]
    }

    /**
     * Maps a type to its row, e.g. DOWNLOAD_COUPON_TYPE gives 3 and DELIVERY_INFO_TYPE gives 4;
     * returns -1 for a value not in viewTypes.
     */
    fun indexOfViewType(viewType: Int): Int {
        return viewTypes.indexOf(viewType)
    }

    /**
     * The item count jumps to the full viewTypes size on the first insert, whatever data has
     * arrived, so the whole list is announced as changed.
     */
    private fun insertItem(viewType: Int) {
        setBasicItemCount(viewTypes.size)
        notifyDataSetChanged()
    }

    /**
     * Empties all section state and drops the item count to zero; it does not notify the adapter
     * itself.
     */
    override fun clearData() {
        dataMap.clear()
        setBasicItemCount(dataMap.size)
    }

    override fun initBrandInfoData(id: Int, name: String, imgUrl: String) {
        dataMap[BRAND_TYPE] = ViewState.BrandInfo(id, name, imgUrl)
        insertItem(BRAND_TYPE)
    }

    override fun initBrandNotice(data: ViewState.BrandNotice) {
        dataMap[NOTICE_TYPE] = data
        insertItem(NOTICE_TYPE)
    }

    /**
     * With neither today nor normal delivery nothing is stored, so once other sections fill the
     * list the delivery row binds with no state and is hidden.
     */
    override fun initDeliveryInfoData(deliveries: Deliveries) {
        if (deliveries.today == null && deliveries.normal == null) {
            return
        }
        dataMap[DELIVERY_INFO_TYPE] = ViewState.DeliveryInfo(deliveries)
        insertItem(DELIVERY_INFO_TYPE)
    }

    override fun initDetailInfoData(data: ViewState.DetailInfo) {
        dataMap[DETAIL_INFO_TYPE] = data
        insertItem(DETAIL_INFO_TYPE)
    }

    override fun initDownloadCouponButtonData(data: DownloadCouponButton.ButtonState) {
        dataMap[DOWNLOAD_COUPON_TYPE] = ViewState.DownloadCoupon(data)
        insertItem(DOWNLOAD_COUPON_TYPE)
    }

    override fun initLowestPriceData(data: ProductLowestPriceView.UiState) {
        dataMap[LOWEST_PRICE_TYPE] = ViewState.LowestPrice(state = data)
        insertItem(LOWEST_PRICE_TYPE)
    }

    /**
     * An empty list stores nothing; the recommend row then stays in the list unbound, since its
     * bind branch has no hide fallback.
     */
    override fun initRecommendData(data: List<RecommendUiState>) {
        if (data.isEmpty()) {
            return
        }
        dataMap[RECOMMEND_TYPE] = ViewState.Recommend(state = data)
        insertItem(RECOMMEND_TYPE)
    }

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        // Each holder cast relies on onCreateBasicViewHolder having built the matching class for
        // the same view type; the safe casts on dataMap yield null when a section has no state
        // yet.
        when (getItemViewType(position)) {
            // Like the detail info and recommend branches, this leaves the holder unbound when
            // state is missing; the other four branches call hide() instead.
            BRAND_TYPE -> {
                val itemHolder = holder as ProductImageHolder
                val state = dataMap[BRAND_TYPE] as? ViewState.BrandInfo
                state?.let {
                    itemHolder.onBind(uiState = ProductImageHolder.UiState(id = state.id, name = state.name, imgUrl = state.imgUrl))
                }
            }
            DETAIL_INFO_TYPE -> {
                val itemHolder = holder as ProductDetailInfoViewHolder
                val state = dataMap[DETAIL_INFO_TYPE] as? ViewState.DetailInfo
                state?.let {
                    itemHolder.onBind(uis = state)
                }
            }
            DOWNLOAD_COUPON_TYPE -> {
                val itemHolder = holder as CouponViewHolder
                val state = (dataMap[DOWNLOAD_COUPON_TYPE] as? ViewState.DownloadCoupon)?.state
                state?.let {
                    itemHolder.bind(data = state)
                } ?: itemHolder.hide()
            }
            LOWEST_PRICE_TYPE -> {
                val itemHolder = holder as LowestPriceViewHolder
                val state = (dataMap[LOWEST_PRICE_TYPE] as? ViewState.LowestPrice)?.state
                state?.let {
                    itemHolder.bind(data = state)
                } ?: itemHolder.hide()
            }
            DELIVERY_INFO_TYPE -> {
                val itemHolder = holder as DeliveryViewHolder
                val state = (dataMap[DELIVERY_INFO_TYPE] as? ViewState.DeliveryInfo)?.state
                state?.let {
                    itemHolder.bind(deliveryInfo = state)
                } ?: itemHolder.hide()
            }
            NOTICE_TYPE -> {
                val itemHolder = holder as NoticeViewHolder
                val state = dataMap[NOTICE_TYPE] as? ViewState.BrandNotice
                state?.let {
                    // Receives onClickFunc at bind time, while the other holders that use it are
                    // given it when created.
                    itemHolder.onBind(state.contents, callback = onClickFunc)
                } ?: itemHolder.hide()
            }
            RECOMMEND_TYPE -> {
                val itemHolder = holder as ProductRecommendViewHolder
                val state = (dataMap[RECOMMEND_TYPE] as? ViewState.Recommend)?.state
                state?.let {
                    itemHolder.bind(recommend = state)
                }
            }
            else -> {
                // nothing to do
            }
        }
    }

    /**
     * Builds the holder class that onBindBasicItemView later casts to; a new section needs a
     * branch in both methods and an entry in viewTypes.
     */
    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            BRAND_TYPE -> ProductImageHolder.create(parent, glide, onClickFunc = onClickFunc)
            DETAIL_INFO_TYPE -> ProductDetailInfoViewHolder.create(parent, onClickFunc = onClickFunc)
            DOWNLOAD_COUPON_TYPE -> CouponViewHolder(DownloadCouponBinding.inflate(inflater, parent, false), onClickFunc = onClickFunc)
            LOWEST_PRICE_TYPE -> LowestPriceViewHolder.create(parent, appbarDragCallback)
            DELIVERY_INFO_TYPE -> DeliveryViewHolder.create(onClickFunc, parent)
            NOTICE_TYPE -> NoticeViewHolder(SectionNoticeBinding.inflate(inflater, parent, false))
            RECOMMEND_TYPE -> ProductRecommendViewHolder.create(parent, glide, onClickFunc)
            else -> {
                // Fallback for a view type outside the seven constants, inflating a plain linear
                // layout; onBindBasicItemView does nothing for it.
                ParentBindingHolder(parent, LinearBinding.inflate(inflater, parent, false))
            }
        }
    }
}
