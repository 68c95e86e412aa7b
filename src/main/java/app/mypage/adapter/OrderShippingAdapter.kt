/*
 * Shows shipping orders as grouped rows: each OrderShippingInfo is a group with a gift-style
 * header, one row per OrderItem and a thin divider footer. setData keeps the OrderShipping.Data
 * and rebuilds mGroupMap from it by orderId, so both the base grouping and this class's own
 * lookups read the same objects. Row clicks come back through onClicked, which opens detail or
 * review screens or the purchase-confirm dialog. The result handlers onUpdateOrderStatus,
 * onCompletedReview and onDecidedPurchase change items in place and refresh only the affected
 * rows. clickedPosition, set on every click, is the fallback those handlers use when they get zero
 * IDs.
 */
package app.mypage.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.model.OrderItem
import com.evvivan.model.OrderShipping
import com.evvivan.model.OrderShippingInfo
import com.evvivan.model.RequestInform
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.view.activity.brand.BrandDetailActivity
import com.evvivan.view.activity.mypage.review.ReviewRegistryActivity
import com.evvivan.view.activity.order.OrderDetailActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.activity.review.ReviewDetailActivity
import app.adapter.DialogTags
import app.adapter.GroupedOrderAdapter
import app.adapter2.OrderGroupActions
import app.adapter2.PurchaseReviewView
import app.analytics.OrderListEvent
import app.brand.data.ClickListener
import app.databinding.OrderGiftBinding
import app.databinding.OrderItem2Binding
import app.dialog.ConfirmCheckDialog
import app.order.viewholder.OrderGroupFooterViewHolder as OrderShippingGroupFooterViewHolder
import app.order.viewholder.OrderGroupHeaderViewHolder
import app.order.viewholder.OrderListItemViewHolder
import com.bumptech.glide.RequestManager
import viewutils.dimen
import viewutils.getColorCompat

class OrderShippingAdapter(
    override val ctx: Context,
    val mGlide: RequestManager,
    private val itemCallback: ((OrderItem) -> Unit)? = null
) : GroupedOrderAdapter(), PurchaseReviewView, OrderGroupActions, ClickListener {

    private var shippingData: OrderShipping.Data? = null

    /** "구매확정" top-snap으로 이동 */
    fun moveToDecideItem() {
        // Scans groups in list order for the first item whose status is 6 or 7; findIndex becomes
        // that group's start position and bottomSpace counts the items ahead of it in the same
        // group. For example, group start 4 with the match as the group's third item gives
        // bottomSpace 2 and start 6.
        var findIndex = -1
        var bottomSpace = 0
        for (shipping in shippingData?.orderShippingList.orEmpty()) {
            var find = false
            for (item in shipping.orderItemList.orEmpty()) {
                if (item.status == 6 || item.status == 7) {
                    findIndex = getGroupStartPosition(shipping)
                    find = true
                    break
                } else {
                    bottomSpace++
                }
            }
            // Items counted in a group with no match must not shift the target, so the count
            // restarts for the next group.
            if (!find) bottomSpace = 0
            if (findIndex > -1) break
        }

        val start = findIndex + bottomSpace
        // With no match findIndex stays -1 and bottomSpace 0, so start is -1 and no scroll
        // happens; a target of 0 is skipped as well.
        if (start > 0) {
            getRecyclerView()?.layoutManager?.let { lm ->
                if (lm is LinearLayoutManager) {
                    // The one lazily built scroller is reused, so its target is reset before every
                    // scroll.
                    scroller.targetPosition = start
                    lm.startSmoothScroll(scroller)
                }
            }
        }
    }

    private var clickedPosition = 0
    private val scroller by lazy { TopSnapScroller(ctx) }

    // 헤더를 사용하면 헤더 한 칸을 뺀 위치
    private fun positionToDataPosition(position: Int): Int {
        return if (useHeader()) position - 1 else position
    }

    override fun createGroupFooterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        // The footer is a full-width view 2dp tall, filled with the divider color, closing each
        // group.
        val paddingView = View(parent.context).apply {
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.dimen(R.dimen.dp2)
            )
            this.setBackgroundColor(context.getColorCompat(R.color.colorDividerTheme))
        }
        return OrderShippingGroupFooterViewHolder(parent, paddingView)
    }

    override fun useGroupFooter(): Boolean {
        return true
    }

    override fun onBindGroupFooterViewHolder(
        viewHolder: RecyclerView.ViewHolder?,
        itemData: OrderShippingInfo,
        isMainHeader: Boolean
    ) {
        // The holder was built by createGroupFooterViewHolder, so the cast matches.
        viewHolder as OrderShippingGroupFooterViewHolder
        viewHolder.onBind(isMainHeader)
    }

    override fun createGroupBasicViewHolder(parent: ViewGroup, viewType: Int): OrderListItemViewHolder {
        val binding = OrderItem2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderListItemViewHolder(mGlide, binding, this)
    }

    override fun createGroupHeaderViewHolder(parent: ViewGroup, viewType: Int): OrderGroupHeaderViewHolder {
        val binding = OrderGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderGroupHeaderViewHolder(binding, this)
    }

    /** Row 그룹 데이터를 전개 해제하고 할당 */
    override fun setData(data: Parcelable) {
        // Throws ClassCastException for any other Parcelable; the group map is cleared and
        // refilled on each call and the whole list is redrawn.
        shippingData = data as OrderShipping.Data

        mGroupMap.clear()
        shippingData?.orderShippingList?.forEach {
            mGroupMap.put(it.orderId, it)
        }
        notifyDataSetChanged()
    }

    override fun onClicked(viewId: Int, data: Parcelable, position: Int) {
        // Kept so onCompletedReview and onDecidedPurchase can find the tapped row when they
        // receive zero IDs.
        clickedPosition = position
        when (viewId) {
            R.id.goDetail, R.id.see_order_detail_layout -> {
                val item = data as OrderShippingInfo
                Intent(ctx, OrderDetailActivity::class.java).apply {
                    // The request codes 212, 203 and 215 let the host activity tell these results
                    // apart; the unsafe Activity casts throw if ctx is not an Activity, while the
                    // product branch just does nothing.
                    putExtra("order_id", item.orderId)
                    (ctx as Activity).startActivityForResult(this, 212)
                }
                AnalyticsUtils.clickOrderList(OrderListEvent.OrderListDetail)
            }

            R.id.goodImage -> {
                val item = data as OrderItem
                Intent(ctx, ProductDetailActivity::class.java).apply {
                    putExtra("product_Id", item.productId)
                    putExtra("back_page_class_name", BaseApplication.pageView)
                    (ctx as? Activity)?.startActivityForResult(this, 203)
                }
            }

            R.id.brandImg -> {
                val item = data as OrderItem
                Intent(ctx, BrandDetailActivity::class.java)
                    .apply {
                        putExtra("brand_Id", item.storeId)
                        putExtra("back_page_class_name", BaseApplication.pageView)
                        (ctx as Activity).startActivity(this)
                    }
            }

            R.id.layoutWriteReviewButton -> {
                val item = data as OrderItem
                Intent(ctx, ReviewRegistryActivity::class.java).apply {
                    putExtra("order_item", data)
                    (ctx as Activity).startActivityForResult(this, 215)
                }
                AnalyticsUtils.clickOrderList(OrderListEvent.OrderListWriteReview)
            }

            R.id.viewReviewButton -> {
                val orderItem = data as OrderItem
                // An item with no review info opens the detail screen with review id 0.
                val reviewId = orderItem.reviewInfo?.id ?: 0
                Intent(ctx, ReviewDetailActivity::class.java).apply {
                    putExtra("review_id", reviewId)
                    (ctx as Activity).startActivity(this)
                }
            }

            R.id.decidePurchese -> {
                // Purchase confirmation goes through the dialog; the item is only passed on when
                // its yes button is pressed.
                showConfirmDialog(data as OrderItem)
            }
        }
    }

    private fun showConfirmDialog(data: OrderItem) {
        (ctx as? AppCompatActivity)?.run {
            val dialog = ConfirmCheckDialog.newInstance(
                titleStr = getString(R.string.cf_purchase_confirm),
                subTitleStr = getString(R.string.please_purchase_confirm_item),
                checkBoxStr = getString(R.string.confirm),
                noBtnStr = getString(R.string.cancel),
                yesBtnStr = getString(R.string.purchase_confirm),
                data = data
            )
            dialog.setYesBtnCallback {
                // With no itemCallback given, confirming does nothing beyond closing the dialog.
                itemCallback?.invoke(data)
            }
            dialog.show(supportFragmentManager, DialogTags.TAG)
        }
    }

    private fun attachYesCallback(ctx: Context) {
        (ctx as? AppCompatActivity)?.run {
            // Looks up a ConfirmCheckDialog already in the fragment manager and gives it a yes
            // callback that passes its stored OrderItem to itemCallback.
            val find = supportFragmentManager.findFragmentByTag(loggerTag)
            (find as? ConfirmCheckDialog)?.run {
                setYesBtnCallback {
                    (find.mData as? OrderItem)?.let { item ->
                        itemCallback?.invoke(item)
                    }
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Run when the list attaches, so a dialog that is already showing gets a callback bound to
        // this adapter.
        attachYesCallback(ctx)
    }

    override fun onUpdateOrderStatus(orderId: Long, orderItemId: Long, status: Int, informType: Int) {
        // An orderId not in the current data leaves everything unchanged.
        val orderInfo = shippingData?.orderShippingList?.firstOrNull { it.orderId == orderId } ?: return
        val startIndex = getGroupStartPosition(orderInfo)

        val items = orderInfo.orderItemList
        val orderItem = if (items?.first()?.status == 2) {
            // 첫 주문건의 상태가 2이면 묶음 전체 주문건의 상태를 교체
            items.forEach {
                it.status = status
                it.requestInform = RequestInform(status = informType)
            }
            null
        } else {
            // 그 외에는 주문건 ID로 비교해서 상태를 변경한다.
            orderInfo.orderItemList?.firstOrNull { it.orderItemId == orderItemId }
        }
        if (orderItem != null) {
            // In the single-item branch the request info is replaced only for statuses 9, 10 and
            // 11; other statuses keep the old info.
            if (status == 9 || status == 10 || status == 11) {
                orderItem.requestInform = RequestInform(status = informType)
            }
            orderItem.status = status
        }
        val count = orderInfo.orderItemList?.size ?: 0
        // The refresh starts after the group header, and its length is the number of items in the group.
        notifyItemRangeChanged(startIndex + 1, count)
    }

    override fun onCompletedReview(orderId: Long, orderItemId: Long, reviewId: Int) {
        if (orderId == 0L || orderItemId == 0L) {
            // ID가 없으면 마지막으로 클릭한 위치의 주문건을 갱신한다.
            val viewPosition = positionToDataPosition(clickedPosition)
            // Maps the tapped adapter position to a group and an index within it; for example,
            // clickedPosition 5 with a header becomes data position 4.
            val orderItem = getGroupByPosition(viewPosition).orderItemList?.get(getItemIndexInGroup(viewPosition))
            orderItem?.status = 8
            orderItem?.reviewInfo = OrderItem.ReviewInfo(1, reviewId)
            // The notify uses the adapter position, not the data position.
            notifyItemChanged(clickedPosition)
            return
        }
        val orderInfo = shippingData?.orderShippingList?.firstOrNull { it.orderId == orderId } ?: return
        // The +1 skips the group header, so item index i sits at startIndex + i; a group starting
        // at 3 puts its second item at 5.
        val startIndex = getGroupStartPosition(orderInfo) + 1
        val orderItem = orderInfo.orderItemList ?: return
        orderItem.forEachIndexed { index, item ->
            if(item.orderItemId == orderItemId) {
                item.status = 8
                item.reviewInfo = OrderItem.ReviewInfo(1, reviewId)
                notifyItemChanged(index + startIndex)
                // Returns from the whole method after the first matching item, so later items with
                // the same ID are not touched.
                return
            }
        }
    }

    /** 구매확정시 상태 변경 */
    override fun onDecidedPurchase(orderId: Long, orderItemId: Long) {
        if (orderId == 0L || orderItemId == 0L) {
            // ID가 없으면 마지막으로 클릭한 위치의 주문건을 갱신한다.
            val viewPosition = positionToDataPosition(clickedPosition)
            val orderItem = getGroupByPosition(viewPosition).orderItemList?.get(getItemIndexInGroup(viewPosition))
            orderItem?.status = 8
            // A decided purchase resets review info to (0, 0), where a completed review stores (1,
            // reviewId).
            orderItem?.reviewInfo = OrderItem.ReviewInfo(0, 0)
            notifyItemChanged(clickedPosition)
            return
        }
        val orderInfo = shippingData?.orderShippingList?.firstOrNull { it.orderId == orderId } ?: return
        val startIndex = getGroupStartPosition(orderInfo) + 1
        val orderItem = orderInfo.orderItemList ?: return
        orderItem.forEachIndexed { index, item ->
            if(item.orderItemId == orderItemId) {
                // An item already at status 8 keeps its review info and is not redrawn.
                if (item.status == 8) {
                    return
                }
                item.status = 8
                item.reviewInfo = OrderItem.ReviewInfo(0, 0)
                notifyItemChanged(index + startIndex)
                return
            }
        }
    }

    /**
     * Snaps the scroll target's top edge to the top of the list, so moveToDecideItem brings the
     * found row to the top.
     */
    private class TopSnapScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}
