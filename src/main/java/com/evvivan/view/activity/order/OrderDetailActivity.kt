package com.evvivan.view.activity.order

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.databinding.EvvivanToolbarListBinding
import app.dialog.ConfirmCheckDialog
import app.order.shipping.OrderShippingAdapter
import app.presenter.OrderDetailPresenter
import app.presenter.OrderDetailPresenterImpl
import app.presenter.OrderPurchaseView
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.OrderItem
import com.evvivan.utils.ChannelTalkManager
import com.evvivan.view.activity.BaseActivity

/**
 * 주문 상세 (extra order_id): the order's items with what each allows now (cancel, return,
 * exchange, delivery address change, tracking, purchase confirmation), its recipient and payment.
 * Returns 318 when an item's state changed here.
 */
class OrderDetailActivity : BaseActivity<OrderPurchaseView, OrderDetailPresenter>(), OrderPurchaseView {

    private lateinit var binding: EvvivanToolbarListBinding

    private val orderId: Long by lazy { intent.getLongExtra("order_id", 0L) }

    private val detailAdapter by lazy {
        OrderShippingAdapter(this, mRequestManager, orderId, { ChannelTalkManager.bootChannelTalk(activity = this) }) { item ->
            // The exchange dialog was agreed to: the exchange request form opens for the item.
            startActivityForResult(Intent(this, ExchangeRequestActivity::class.java).apply {
                putExtra("order_id", orderId)
                putExtra("order_item_id", item.orderItemId)
                putExtra("order_is_delivery", item.isTodayDelivery)
            }, 219)
        }
    }

    private var changed = false

    override fun getScreenName(): String = getString(R.string.order_detail_product_name)

    override fun onCreatePresenter(): OrderDetailPresenter = OrderDetailPresenterImpl(this).apply {
        adapterModel = detailAdapter
        adapterView = detailAdapter
    }

    override fun onCreateUI(): View = EvvivanToolbarListBinding.inflate(layoutInflater).also {
        binding = it
        it.evvivanToolbar.setHandler(this)
    }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rv.apply {
            layoutManager = WrapContentLinearLayoutManager(this@OrderDetailActivity)
            adapter = detailAdapter
        }
        retryAction = { refresh() }
        presenter?.onRequestDetailInfo(userKey, orderId)
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        // The presenter handed the adapter the order; its rows are drawn again with it.
        detailAdapter.notifyAdapter()
    }

    override fun refresh() {
        super.refresh()
        presenter?.onRequestDetailInfo(userKey, orderId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The screens the items open (cancel, return, exchange, address, review) answer with a
        // result code when they changed the item; the order is loaded again.
        if (resultCode != RESULT_CANCELED) {
            changed = true
            updateRefresh()
        }
    }

    override fun finish() {
        if (changed || detailAdapter.isUpdateStatus) setResult(318)
        super.finish()
    }

    /** 구매확정: asks first, then confirms the item's purchase. */
    fun showDecidePurchaseDialog(item: OrderItem) {
        ConfirmCheckDialog.newInstance(
            titleStr = getString(R.string.cf_purchase_confirm),
            subTitleStr = getString(R.string.please_purchase_confirm_item),
            checkBoxStr = getString(R.string.confirm),
            noBtnStr = getString(R.string.cancel),
            yesBtnStr = getString(R.string.purchase_confirm),
            data = item
        ).apply {
            setYesBtnCallback { presenter?.onRequestDecidePurchase(userKey, item) }
        }.show(supportFragmentManager, loggerTag)
    }

    override fun confirmOrderPurchase(orderItem: OrderItem) {
        changed = true
        showBlackToast(R.string.purchase_confirm_done)
    }

    override fun updateRefresh() {
        presenter?.onRequestDetailInfo(userKey, orderId)
    }

    override fun onEmptyData() {}

    override fun completeReviewWrite() {
        updateRefresh()
    }
}
