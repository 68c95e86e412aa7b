/*
 * OrderShippingPresenter fills shippingAdapter, which serves as both its model and its view. The
 * activity only switches between the list and the empty text. Every reload calls
 * onRequestDetailFirst(userKey): on creation, on refresh or retry, after a non-cancelled result,
 * and after a review is written. A row's purchase-confirm callback goes to
 * presenter.onRequestDecidePurchase, and the answer comes back through confirmOrderPurchase.
 */
package com.evvivan.view.activity.mypage

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.databinding.ListWithToolbar2Binding
import app.mypage.adapter.OrderShippingAdapter
import app.presenter.OrderPurchasePresenter
import app.presenter.OrderPurchaseView
import app.presenter.OrderShippingPresenter
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.OrderItem
import com.evvivan.view.activity.BaseActivity
import viewutils.hide
import viewutils.show

/**
 * 주문배송조회: the member's orders, newest first, each with its items. A row opens the order's
 * detail (OrderDetailActivity, 212); an item waiting for it can be confirmed as bought.
 */
class OrderShippingActivity : BaseActivity<OrderPurchaseView, OrderPurchasePresenter>(), OrderPurchaseView {

    private lateinit var binding: ListWithToolbar2Binding

    private val shippingAdapter by lazy {
        // Invoked by the adapter for the item to confirm; nothing is sent when presenter is null.
        OrderShippingAdapter(this, mRequestManager) { orderItem ->
            presenter?.onRequestDecidePurchase(userKey, orderItem)
        }
    }

    override fun getScreenName(): String = getString(R.string.my_orderlist_screen_name)

    /**
     * The same lazily built adapter is both model and view, so presenter updates land directly in
     * the list.
     */
    override fun onCreatePresenter(): OrderPurchasePresenter = OrderShippingPresenter(this).apply {
        adapterModel = shippingAdapter
        adapterView = shippingAdapter
    }

    /**
     * binding is lateinit; any read before this runs throws.
     */
    override fun onCreateUI(): View = ListWithToolbar2Binding.inflate(layoutInflater).also {
        binding = it
        it.evvivanToolbar.setHandler(this)
    }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.emptyTv.setText(R.string.order_shipping_empty)
        binding.rv.apply {
            layoutManager = WrapContentLinearLayoutManager(this@OrderShippingActivity)
            adapter = shippingAdapter
        }
        // A retry reruns refresh, which reloads from the first page.
        retryAction = { refresh() }
        presenter?.onRequestDetailFirst(userKey)
    }

    override fun refresh() {
        super.refresh()
        presenter?.onRequestDetailFirst(userKey)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The detail screen (212) and the screens the rows open can change an order's state.
        if (resultCode != RESULT_CANCELED) updateRefresh()
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        // Data arrived: the empty text is hidden and the list shown; onEmptyData does the reverse.
        binding.emptyTv.hide()
        binding.rv.show()
    }

    override fun onEmptyData() {
        binding.rv.hide()
        binding.emptyTv.show()
    }

    /**
     * Only a toast is shown; the list is not reloaded here.
     */
    override fun confirmOrderPurchase(orderItem: OrderItem) {
        showBlackToast(R.string.purchase_confirm_done)
    }

    override fun updateRefresh() {
        presenter?.onRequestDetailFirst(userKey)
    }

    override fun completeReviewWrite() {
        updateRefresh()
    }
}
