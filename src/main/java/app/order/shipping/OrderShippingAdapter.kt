/*
 * Drives an order-detail RecyclerView with one header row, one row per order item and one footer
 * row, all fed from the OrderShippingDetail.Data given to setData. Clicks from item and footer
 * rows reach onClicked, which records the clicked position in selectedPosition and then either
 * opens another screen, often for a result, or shows a dialog whose yes button starts an exchange
 * or return request. onCompletedReview, onDecidedPurchase and onUpdateOrderStatus later change the
 * matching list entry in place and refresh its row. They convert selectedPosition to a list index
 * by removing the header slot. Dialogs are shown under loggerTag so that attachDialogCallbacks can
 * reconnect their yes buttons when the adapter is attached again.
 */
package app.order.shipping

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.adapter2.OrderItemView
import app.adapter2.OrderShippingView
import app.analytics.OrderDetailEvent
import app.brand.data.ClickListener
import app.databinding.OrderInfoBinding
import app.databinding.OrderInfo2Binding
import app.databinding.OrderItemBinding
import app.dialog.ChoiceBottomDialog
import app.dialog.ConfirmCheckDialog
import app.dialog.DeliveryInfoDialogFragment
import app.dialog.TwoRadioBottomSheetDialog
import app.format.NumberFormatter
import app.order.viewholder.OrderDateViewHolder
import app.order.viewholder.OrderItemViewHolder
import app.order.viewholder.OrderShippingViewHolder
import timber.log.Timber
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.model.Gift
import com.evvivan.model.GiftDetail
import com.evvivan.model.OrderDelay
import com.evvivan.model.OrderItem
import com.evvivan.model.OrderShippingDetail
import com.evvivan.model.RequestInform
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.TextHelper
import com.evvivan.view.activity.brand.BrandDetailActivity
import com.evvivan.view.activity.delivery.DeliveryTrackingActivity
import com.evvivan.view.activity.mypage.CancelReqResultActivity
import com.evvivan.view.activity.mypage.CancelRequestActivity
import com.evvivan.view.activity.mypage.CancelResultActivity
import com.evvivan.view.activity.mypage.OrderShippingDelayActivity
import com.evvivan.view.activity.mypage.ReturnRequestActivity
import com.evvivan.view.activity.mypage.ReturnRequestRegisteredActivity
import com.evvivan.view.activity.mypage.review.ReviewRegistryActivity
import com.evvivan.view.activity.order.DeliveryChangeActivity
import com.evvivan.view.activity.order.DiscountDetailActivity
import com.evvivan.view.activity.order.ExchangeRequestActivity
import com.evvivan.view.activity.order.ExchangeRequestRegisteredActivity
import com.evvivan.view.activity.order.OrderDetailActivity
import com.evvivan.view.activity.product.GoodsQnaActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.activity.review.ReviewDetailActivity
import com.bumptech.glide.RequestManager
import naver.KakaoShare

/**
 * orderId is put into most request intents and bound into the header. bootChannelTalk runs instead
 * of the inquiry screen for today-delivery items. itemCallback receives the item when the exchange
 * dialog's yes button is pressed, and a null callback makes that button do nothing.
 */
class OrderShippingAdapter(
    override val ctx: Context,
    private val mGlide: RequestManager,
    private var orderId: Long,
    private val bootChannelTalk: () -> Unit,
    private val itemCallback: ((OrderItem) -> Unit)? = null,
) : BaseProgressAdapter(), OrderItemView, OrderShippingView, ClickListener {

    /**
     * Stays null until setData is called. Every reader uses safe calls, so before then item rows
     * bind nothing, the header binds an empty date and the footer binds null.
     */
    private var shippingDetail: OrderShippingDetail.Data? = null
    /**
     * Adapter position of the last clicked row, header included. The result callbacks read it
     * later, so a second click before a result arrives redirects that result to the newer row.
     */
    private var selectedPosition = 0
    /**
     * Created on the first moveToPosition call and reused for every later scroll.
     */
    private val scroller by lazy { SnapScroller(ctx) }
    /**
     * Set to true by onCompletedReview and onDecidedPurchase. Nothing in this class sets it back
     * to false.
     */
    private var statusUpdated = false
    /**
     * Recomputed on every setData call and handed to the footer when it binds.
     */
    private var hasPendingItem = false
    val isUpdateStatus: Boolean
        get() = statusUpdated

    /**
     * Returns an empty list when there is no detail or no item list, so it never actually yields
     * null despite its nullable type.
     */
    val orderItemList: ArrayList<OrderItem>?
        get() {
            return if (shippingDetail != null) {
                shippingDetail?.orderItemList ?: ArrayList()
            } else {
                ArrayList()
            }
        }

    /**
     * Dialogs shown under loggerTag can outlive the adapter on activity recreation and lose the
     * lambdas set when they were shown. This looks one up by tag and wires its yes button again.
     * The cancel dialog rebound here passes 0 as isDelivery, and the return dialog the item's own flag.
     */
    private fun attachDialogCallbacks(context: Context) {
        // Runs from onAttachedToRecyclerView. It does nothing unless ctx is an AppCompatActivity
        // and a fragment tagged loggerTag is one of the three dialog types handled below. A
        // DeliveryInfoDialogFragment found under the same tag is left untouched.
        if (context !is AppCompatActivity) return
        val fm = context.supportFragmentManager
        val frag = fm.findFragmentByTag(loggerTag)
        when (frag) {
            is ConfirmCheckDialog -> {
                frag.setYesBtnCallback {
                    // If mData is missing or is not an OrderItem, the press is ignored.
                    val orderItem = frag.mData as? OrderItem ?: return@setYesBtnCallback
                    itemCallback?.invoke(orderItem)
                }
            }
            is TwoRadioBottomSheetDialog -> {
                frag.setYesBtnCallback { returnType ->
                    val orderItemId = frag.mData as? Long ?: return@setYesBtnCallback
                    startRequestActivity(returnType, orderItemId, 0)
                }
            }
            is ChoiceBottomDialog -> {
                frag.setYesBtnCallback { returnType ->
                    val mData = frag.mData as? Long ?: return@setYesBtnCallback
                    // If no item with that id is in the current list, isDelivery falls back to 0.
                    val isDelivery = shippingDetail?.orderItemList
                        ?.firstOrNull { it.orderItemId == mData }?.isTodayDelivery ?: 0
                    startRequestActivity(returnType, mData, isDelivery)
                }
            }
        }
    }

    /**
     * Confirming this dialog does not open a screen directly. It hands the item to itemCallback
     * and leaves the next step to the owner.
     */
    private fun showExchangeDialog(item: OrderItem) {
        if (ctx !is AppCompatActivity) return
        val title = ctx.getString(R.string.ask_exchange)
        val subTitle = ctx.getString(R.string.ask_exchange_after_shipped)
        val yesBtn = ctx.getString(R.string.apply)
        val noBtn = ctx.getString(R.string.cancel)
        val checkBox = ctx.getString(R.string.exchange_agree)
        val dialog = ConfirmCheckDialog.newInstance(
            title, subTitle, yesBtn, noBtn, checkBox, item)
        dialog.setYesBtnCallback { itemCallback?.invoke(item) }
        val fm = ctx.supportFragmentManager
        // Uses the shared loggerTag, so attachDialogCallbacks can find this dialog again and
        // rebind it as a ConfirmCheckDialog.
        dialog.show(fm, loggerTag)
    }

    private fun showReturnDialog(item: OrderItem) {
        if (ctx !is AppCompatActivity) return
        val title = ctx.getString(R.string.ask_return)
        // The detail notice appears twice: once appended to the subtitle on its own line, and once
        // as the last newInstance argument.
        val subTitle = ctx.getString(R.string.ask_return_notice) +
                "\n${ctx.getString(R.string.ask_return_notice_detail)}"
        val yesBtn = ctx.getString(R.string.proceed)
        val noBtn = ctx.getString(R.string.cancel)
        val firstRadio = ctx.getString(R.string.ask_return_option)
        val secondRadio = ctx.getString(R.string.ask_return_after_shipped)
        val dialog = ChoiceBottomDialog.newInstance(title, subTitle, yesBtn, noBtn,
            firstRadio, secondRadio, item.orderItemId, ctx.getString(R.string.ask_return_notice_detail))
        // This path passes the item's own today-delivery flag, as does the rebound callback, which
        // looks the item up by id.
        dialog.setYesBtnCallback { returnType ->
            startRequestActivity(returnType, item.orderItemId, item.isTodayDelivery)
        }
        // An empty no-button callback, so pressing no only closes the dialog.
        dialog.setNoBtnCallback {}
        val fm = ctx.supportFragmentManager
        dialog.show(fm, loggerTag)
    }

    private fun showCancelDialog(item: OrderItem) {
        if (ctx !is AppCompatActivity) return
        val title = ctx.getString(R.string.ask_return)
        val firstRadio = ctx.getString(R.string.cancel_reason_01)
        val yesBtn = ctx.getString(R.string.proceed)
        val noBtn = ctx.getString(R.string.cancel)
        val secondRadio = ctx.getString(R.string.cancel_reason_02)
        val subTitle = ctx.getString(R.string.ask_return_after_shipped)
        val dialog = TwoRadioBottomSheetDialog.newInstance(title, firstRadio, yesBtn, noBtn,
                secondRadio, subTitle, item.orderItemId)
        // The selected radio choice arrives as cancelType and is routed like a return type, with 0
        // as the delivery flag.
        dialog.setYesBtnCallback { cancelType -> startRequestActivity(cancelType, item.orderItemId, 0) }
        dialog.setNoBtnCallback {}
        val fm = ctx.supportFragmentManager
        dialog.show(fm, loggerTag)
    }

    /**
     * ctx must be an Activity because of the cast at the end. Both dialog paths reach here only
     * after checking for AppCompatActivity. The activity receives orderId, the item id and the
     * delivery flag as extras.
     */
    private fun startRequestActivity(type: Int, orderItemId: Long, isDelivery: Int) {
        val intent = Intent()
        intent.putExtra("order_id", orderId)
        intent.putExtra("order_item_id", orderItemId)
        intent.putExtra("order_is_delivery", isDelivery)
        // Type 1 opens the exchange request screen with request code 219. Type 2 opens the return
        // request screen with 217.
        val resultCode = when (type) {
            1 -> {
                intent.setClass(ctx, ExchangeRequestActivity::class.java)
                219 }
            2 -> {
                intent.setClass(ctx, ReturnRequestActivity::class.java)
                217 }
            else -> 219
        }
        (ctx as Activity).startActivityForResult(intent, resultCode)
    }

    /**
     * 주문의 모든 상품을 신청 상태로 변경
     * @param resObj, 상태 업데이트 정보
     */
    private fun applyRequestToAll(resObj: RequestInform) {
        // The header takes adapter position 0, so list index i is drawn at adapter position i + 1.
        val offset = if (useHeader()) 1 else 0
        shippingDetail?.orderItemList?.forEach {
            it.status = 9
            it.requestInform = resObj
        }
        val itemCount = shippingDetail?.orderItemList?.size ?: 0
        // Example: three items with a header refresh adapter positions 1 through 3. The footer is
        // not refreshed.
        notifyItemRangeChanged(offset, itemCount)
    }

    private fun updateItemStatus(status: Int, respObj: Parcelable, obj: OrderDelay?) {
        // offset 만큼 차이를 보정해주기 위해서
        val position = selectedPosition - if (useHeader()) 1 else 0
        // selectedPosition must still point at an item row. With the header, selectedPosition 3
        // maps to list index 2, and an out-of-range index makes ArrayList.get throw.
        shippingDetail?.orderItemList?.get(position)?.run {
            when (status) {
                // Only these statuses cast respObj to RequestInform. onDecidedPurchase passes an
                // OrderItem with status 8, so that object is never cast.
                9,
                10,
                11 -> requestInform = respObj as RequestInform
                else -> {}
            }
            this.status = status
            // Only status 5 stores the delay, and a null obj clears any earlier one.
            if (status == 5) {
                this.orderDelay = obj
            }
        }
        // Refreshes by adapter position, not by the list index used above.
        notifyItemChanged(selectedPosition)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Re-wires any dialog still shown from before the adapter was attached.
        attachDialogCallbacks(ctx)
    }

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        val viewHolder = holder as OrderItemViewHolder
        // Here position indexes orderItemList directly. The second argument marks the last item,
        // and the third tells the row whether the order has a gift.
        shippingDetail?.orderItemList?.let { items ->
            viewHolder.onBind(
                items[position],
                position == items.size - 1,
                shippingDetail?.gift != null
            )
        }
    }

    /**
     * The footer gets the whole detail, which may still be null, together with the pending flag
     * computed in setData.
     */
    override fun onBindFooterItemView(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderShippingViewHolder).onBind(shippingDetail, hasPendingItem)
    }

    override fun onBindHeaderItemView(holder: RecyclerView.ViewHolder, position: Int) {
        // Binds an empty date when the detail or its payment info is absent.
        val orderDate = shippingDetail?.paymentInfo?.orderDate ?: ""
        (holder as OrderDateViewHolder).onBind(orderDate, orderId)
    }

    override fun onClicked(viewId: Int, data: Parcelable, position: Int) {
        // Recorded before dispatch, so every branch below, including ones that open no screen,
        // overwrites the previous position.
        selectedPosition = position

        when (viewId) {
            // 반품
            R.id.tv_return, R.id.request_exchange_return_btn -> {
                val orderItem = data as OrderItem
                // Today-delivery items get the two-radio return dialog. All other items get the
                // cancel-reason dialog.
                if (NumberFormatter.toBoolean(orderItem.isTodayDelivery)) {
                    showReturnDialog(data)
                } else {
                    showCancelDialog(data)
                }
            }
            // 철회, 교환 철회
            R.id.tv_withdraw_order, R.id.tv_withdraw_exchange, R.id.reason_out_of_stock, R.id.reason_trade -> {
                (data as OrderItem).requestInform?.run {
                    // Runs only when the item has a requestInform, whose id is sent as cancel_id.
                    // Request code 266 is shared with the seller-reason branch, which sends true
                    // instead.
                    Intent(ctx, CancelReqResultActivity::class.java).apply {
                        putExtra("order_id", orderId)
                        putExtra("order_item_id", data.orderItemId)
                        putExtra("cancel_id", this@run.id)
                        putExtra("cancel_reason_seller", false)
                        (ctx as Activity).startActivityForResult(this, 266)
                    }
                }
            }
            // 후기작성
            R.id.tv_write_review, R.id.write_review_btn -> {
                (data as OrderItem).orderId = orderId
                // orderId is written into the item before it is attached, so the review screen
                // receives it inside the item.
                Intent(ctx, ReviewRegistryActivity::class.java).let {
                    it.putExtra("order_item", data)
                    (ctx as Activity).startActivityForResult(it, 215)
                }

                // The analytics event is sent after the screen starts and does not depend on its
                // result.
                AnalyticsUtils.clickOrderDetail(OrderDetailEvent.OrderDetailWriteReview)
            }
            // 후기보기
            R.id.tv_view_review, R.id.modify_review_btn -> {
                // An item without reviewInfo opens the review screen with id 0.
                val reviewId = (data as OrderItem).reviewInfo?.id ?: 0
                Intent(ctx, ReviewDetailActivity::class.java).let {
                    it.putExtra("review_id", reviewId)
                    (ctx as Activity).startActivity(it)
                }
            }
            // 상품문의
            R.id.tv_write_qna, R.id.inquire_btn -> {
                val orderItem = data as OrderItem
                if (NumberFormatter.toBoolean(orderItem.isTodayDelivery)) {
                    // Today-delivery inquiries go to bootChannelTalk, and the early return skips
                    // the product inquiry screen.
                    bootChannelTalk.invoke()
                    return
                }
                Intent(ctx, GoodsQnaActivity::class.java).apply {
                    putExtra("order_item_id", data.orderItemId)
                    putExtra("product_Id", data.productId)
                    putExtra("key_brand_inquiry", ctx.getString(R.string.key_brand_inquiry))
                    (ctx as Activity).startActivityForResult(this, 213)
                }
            }
            // Opens product detail for result 203 and passes the current page name as
            // back_page_class_name.
            R.id.tv_product_name, R.id.product_image -> {
                Intent(ctx, ProductDetailActivity::class.java).let { intent ->
                    intent.putExtra("product_Id", (data as OrderItem).productId)
                    intent.putExtra("back_page_class_name", BaseApplication.pageView)
                    (ctx as Activity).startActivityForResult(intent, 203)
                }
            }
            // 취소신청
            R.id.tv_cancel_request, R.id.purchase_cancel_btn -> {
                (data as OrderItem).orderId = orderId
                // Stamps orderId onto the item, as the review branch does, before sending it for
                // result 211.
                Intent(ctx, CancelRequestActivity::class.java).run {
                    putExtra("order_item", data)
                    (ctx as Activity).startActivityForResult(this, 211)
                }
            }
            // 배송지 변경
            R.id.tv_delivery_change -> {
                val orderItemId = (data as OrderItem).orderItemId
                // Only the item id is sent. The result comes back under 262.
                Intent(ctx, DeliveryChangeActivity::class.java).let {
                    it.putExtra("order_item_id", orderItemId)
                    (ctx as Activity).startActivityForResult(it, 262)
                }
            }
            // 계좌 복사
            R.id.tv_gift_code -> {
                val copyAccount = (data as Bundle).getString("key_copy_account", "")
                // The string must be at least two characters long and contain a slash. For
                // example, "[A/B]" is trimmed to "A/B", split into A and B, and copied as "B A".
                val cleanString = copyAccount.substring(1, copyAccount.length - 1)
                val accountArray = cleanString.split("/")
                TextHelper.clipCopy(ctx, "${accountArray[1]} ${accountArray[0]}")  // account
                // The confirmation toast appears only when the host is an OrderDetailActivity. The
                // copy happens in every case.
                if (ctx is OrderDetailActivity) {
                    ctx.showBlackToast(R.string.copy_account)
                }
            }
            R.id.cv_recipient_profile, R.id.brand_name_tv -> {
                (data as OrderItem).run {
                    // Opens the brand page for the item's storeId without expecting a result.
                    Intent(ctx, BrandDetailActivity::class.java).apply {
                        putExtra("brand_Id", this@run.storeId)
                        putExtra("back_page_class_name", BaseApplication.pageView)
                        (ctx as Activity).startActivity(this)
                    }
                }
            }
            R.id.llv_kakao_share -> {
                (data as GiftDetail).run {
                    val kakaoShare = KakaoShare(ctx)
                    // A missing url becomes an empty string both in the Gift and in the parsed
                    // Uri.
                    val link = Gift(recipient, expireDate, url ?: "")
                    // On success, the intent returned by KakaoShare is started from ctx. On
                    // failure, the error is only logged.
                    kakaoShare.onSendLink(link, Uri.parse(url ?: "")) { responseObj, throwable ->
                        if (throwable != null) {
                            Timber.d("kakao share referral onFailure, ${throwable.localizedMessage}")
                        } else if (responseObj != null) {
                            Timber.d("kakao share referral onSuccess, ${responseObj.argumentMsg}")
                            ctx.startActivity(responseObj.intent)
                        }
                    }
                }
            }
            // 셀러 사유 취소 결과
            R.id.tv_delay_disagree, R.id.reason_canceled_by_seller -> {
                (data as OrderItem).requestInform?.run {
                    val respObj = this
                    // Unlike the withdraw branch, this intent carries no order_id. It marks the
                    // cancel as seller-initiated.
                    Intent(ctx, CancelReqResultActivity::class.java).let { intent ->
                        intent.putExtra("order_item_id", data.orderItemId)
                        intent.putExtra("cancel_id", respObj.id)
                        intent.putExtra("cancel_reason_seller", true)
                        (ctx as Activity).startActivityForResult(intent, 266)
                    }
                }
            }
            // 취소 결과
            R.id.tv_cancel_result, R.id.reason_canceled_by_self -> {
                (data as OrderItem).requestInform?.run {
                    // The cancel result screen is started without a request code, so no result
                    // returns to the adapter.
                    Intent(ctx, CancelResultActivity::class.java).let { intent ->
                        intent.putExtra("order_item_id", data.orderItemId)
                        intent.putExtra("cancel_id", id)
                        (ctx as Activity).startActivity(intent)
                    }
                }
            }
            // 배송조회
            R.id.tv_tracking -> {
                val orderItem = data as OrderItem
                Intent(ctx, DeliveryTrackingActivity::class.java).let {
                    val orderItemId = orderItem.orderItemId
                    // A request deliveryId greater than 0 wins. For example, a requestInform with
                    // deliveryId 12 tracks 12, while 0 or a missing requestInform falls back to
                    // the item's own deliveryId.
                    val deliveryId = if ((orderItem.requestInform?.deliveryId ?: 0) > 0) {
                        // 신청 건에 배송 정보가 있으면 그 정보를 보여줌
                        orderItem.requestInform?.deliveryId
                    } else {
                        // 없으면 발송 정보를 보여줌
                        orderItem.deliveryId
                    }
                    it.putExtra("order_item_id", orderItemId)
                    it.putExtra("delivery_Id", deliveryId)
                    (ctx as Activity).startActivity(it)
                }
            }
            // 배송정보
            R.id.tv_delivery_info -> {
                val orderItem = data as OrderItem
                (ctx as? AppCompatActivity)?.run {
                    // Shown under loggerTag like the other dialogs, though attachDialogCallbacks
                    // does not handle this type.
                    DeliveryInfoDialogFragment
                        .newInstance(NumberFormatter.toBoolean(orderItem.isTodayDelivery))
                        .show(supportFragmentManager, loggerTag)
                }
            }
            // 지연내역
            R.id.tv_delay_request, R.id.reason_delay -> {
                (data as OrderItem).let {
                    Intent(ctx, OrderShippingDelayActivity::class.java).let { intent ->
                        intent.putExtra("order_item_id", it.orderItemId)
                        // The delay id extra is null when the item has no orderDelay.
                        intent.putExtra("order_delay_id", it.orderDelay?.id)
                        intent.putExtra("order_is_delivery", it.isTodayDelivery)

                        (ctx as Activity).startActivityForResult(intent, 265)
                    }
                }
            }
            // 교환 신청
            R.id.tv_exchange_request, R.id.product_exchange_btn -> {
                val orderItem = data as OrderItem
                showExchangeDialog(orderItem)
            }
            // 교환 내역
            R.id.tv_exchange_request_list, R.id.reason_waiting_point -> {
                (data as OrderItem).let {
                    // exchange_id comes from requestInform and is null when the item has none. The
                    // result returns under 264.
                    Intent(ctx, ExchangeRequestRegisteredActivity::class.java).apply {
                        putExtra("order_id", orderId)
                        putExtra("order_item_id", it.orderItemId)
                        putExtra("exchange_id", it.requestInform?.id)
                        putExtra("order_is_delivery", it.isTodayDelivery)
                        (ctx as Activity).startActivityForResult(this, 264)
                    }
                }
            }
            // 반품 내역
            R.id.tv_return_request_list, R.id.reason_flash_sale_cancel -> {
                (data as OrderItem).let {
                    // Mirrors the exchange history branch with return_id and request code 263.
                    Intent(ctx, ReturnRequestRegisteredActivity::class.java).apply {
                        putExtra("order_id", orderId)
                        putExtra("order_item_id", it.orderItemId)
                        putExtra("return_id", it.requestInform?.id)
                        putExtra("order_is_delivery", it.isTodayDelivery)
                        (ctx as Activity).startActivityForResult(this, 263)
                    }
                }
            }

            // 구매확정
            R.id.purchase_confirm_btn -> (ctx as? OrderDetailActivity)?.showDecidePurchaseDialog(data as OrderItem)
            // 할인 상세
            R.id.tv_discount_detail, R.id.discount_history_btn -> {
                // The purchase confirmation branch above does something only when the host is an
                // OrderDetailActivity.
                val intent = Intent(ctx, DiscountDetailActivity::class.java)
                intent.putExtra("order_item", data as OrderItem)
                intent.putExtra("back_page_class_name", BaseApplication.pageView)
                // Started with no options bundle and no request code, so nothing comes back to
                // this adapter.
                ContextCompat.startActivity(ctx, intent, null)
            }
        }
    }

    override fun onCompletedReview(reviewId: Int) {
        // Set before the item lookup, so the flag turns true even if no item is found.
        statusUpdated = true
        val position = selectedPosition - if (useHeader()) 1 else 0

        // A review on an item not yet in status 8 first goes through onDecidedPurchase, which sets
        // status 8 and refreshes the row. The review info is set afterward, and the second refresh
        // shows it.
        shippingDetail?.orderItemList?.get(position)?.run {
            if (this.status != 8) onDecidedPurchase(this) // 구매확정
            this.reviewInfo = OrderItem.ReviewInfo(1, reviewId)

            // Sits inside run, so no row is refreshed when the list is absent.
            notifyItemChanged(selectedPosition)
        }
    }

    override fun onDecidedPurchase(decidedItem: OrderItem) {
        statusUpdated = true
        // The item itself is passed as the response object. Status 8 never reads it as a
        // RequestInform.
        updateItemStatus(8, decidedItem, null)
    }

    override fun onUpdateOrderStatus(orderItemId: Long, status: Int, returnResult: RequestInform, delay: OrderDelay?) {
        // Status 9 updates every item only when depositDate is non-empty. Every other case updates
        // just the selected item.
        if (status == 9) {
            // 입금일이 있으면 전체 업데이트
            if (shippingDetail?.paymentInfo?.depositDate?.isNotEmpty() == true) {
                applyRequestToAll(returnResult)
            } else {
                updateItemStatus(status, returnResult, delay)
            }
        } else {
            updateItemStatus(status, returnResult, delay)
        }

        // 선물 가진 상품이 있을경우 전체 갱신
        if (shippingDetail?.gift != null) {
            // Added on top of the targeted refresh above, so orders with a gift redraw every row.
            notifyDataSetChanged()
        }
    }

    override fun setData(data: OrderShippingDetail.Data) {
        shippingDetail = data
        hasPendingItem = false

        // 보류건 판단
        data.orderItemList?.run {
            // Only status 9, or status 10 with a request status of 7, marks a pending item.
            // The flag is reset to false first, so a later setData can clear it.
            forEach {
                // Items without a requestInform count as code 0, so status 10 alone never marks a
                // pending item.
                val code = it.requestInform?.status ?: 0
                when (it.status) {
                    9 -> {
                        hasPendingItem = true
                    }
                    10 -> {
                        if (code == 7) hasPendingItem = true
                    }
                    else -> {}
                }
            }

            // If orderItemList is null, setBasicItemCount is not called, and the count from an
            // earlier setData remains.
            setBasicItemCount(size)
        }
    }

    /**
     * Always true, so every header offset computed in this class is 1.
     */
    override fun useHeader(): Boolean {
        return true
    }

    /**
     * Always true, so a footer row follows the last item row.
     */
    override fun useFooter(): Boolean {
        return true
    }

    fun moveToPosition(orderItemId: Long) {
        // Example: a matching item at list index 2 gives target 1 + 2 = 3. With no match, the
        // target stays 1, the first item row.
        var position = if (useHeader()) 1 else 0
        shippingDetail?.orderItemList?.forEachIndexed { index, orderItem ->
            if (orderItem.orderItemId == orderItemId) {
                position += index
            }
        }
        // Nothing scrolls if recyclerView is null or its layout manager is not a
        // LinearLayoutManager.
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        layoutManager?.run {
            scroller.targetPosition = position
            startSmoothScroll(scroller)
        }
    }

    /**
     * A smooth scroller that aligns the target row's top with the top of the list instead of
     * scrolling it only until it is visible.
     */
    private class SnapScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START // Snap to the top
        }
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        val binding = OrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Passing this as the listener routes the row's clicks into onClicked.
        return OrderItemViewHolder(parent, mGlide, binding, this)
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): OrderShippingViewHolder {
        val binding = OrderInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The footer also reports clicks to onClicked. The account-copy branch there expects a
        // Bundle rather than an OrderItem.
        return OrderShippingViewHolder(binding, this)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): OrderDateViewHolder {
        val binding = OrderInfo2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The header gets no listener, so it sends no clicks to onClicked.
        return OrderDateViewHolder(binding)
    }
}
