/*
 * Reuses ProductRequestResultActivity's layout, overriding its title, seller and button fillers
 * for a shipping delay. orderItemId comes from the base and delayId is read here; both go to
 * onRequestDelayShippingInfo on create and on refresh. onBinding fills the product and reason
 * sections only when those parts are present.
 */
package com.evvivan.view.activity.mypage

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.evvivan.R
import com.evvivan.model.OrderShippingDelay
import com.evvivan.model.Store
import com.evvivan.view.activity.common.ProductRequestResultActivity

/**
 * 지연내역 (extras order_item_id, order_delay_id, order_is_delivery): why and until when the
 * seller delays an item's shipping, with the seller's contact.
 */
class OrderShippingDelayActivity : ProductRequestResultActivity() {

    /**
     * A missing order_delay_id extra gives 0.
     */
    private val delayId: Int by lazy { intent.getIntExtra("order_delay_id", 0) }

    override fun getScreenName(): String = getString(R.string.more_text_documentation_title_shipment_delayed)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init() runs before the request so the base's views are ready for onBinding.
        init()
        presenter?.onRequestDelayShippingInfo(orderItemId, delayId)
    }

    override fun refresh() {
        super.refresh()
        presenter?.onRequestDelayShippingInfo(orderItemId, delayId)
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        // Stops when data is not an OrderShippingDelay or carries no data.
        val delay = (data as? OrderShippingDelay)?.data ?: return
        // Called without an argument, so the base's default code is used; this override ignores
        // the code anyway.
        setTitleMention()
        setSellerInfoLayout(delay.store)
        setBottomBtn()
        delay.orderProduct?.let {
            binding.mConfirmProductLayout.confirmTitle.text = getString(R.string.orderlist_text_purchase_information)
            setOrderItem(it)
        }
        delay.delayInform?.let {
            binding.mConfirmReasonLayout.confirmTitle.text = getString(R.string.shipment_delay_request)
            // The reason box is emptied first, so binding again replaces the TextView rather than
            // adding a second one.
            binding.mReasonContentLayout.removeAllViews()
            binding.mReasonContentLayout.addView(android.widget.TextView(this).apply {
                // Format arguments go in this order: delay type, limit date, reason.
                text = getString(R.string.order_delay_inform, it.type, it.limitDelayDate, it.reason)
            })
        }
    }

    override fun setTitleMention(code: Int) {
        binding.mRequestResultTextView.text = getString(R.string.shipment_delay_request)
    }

    override fun setSellerInfoLayout(data: Store) {
        // The contact is stored in sellerPhone as well as being shown.
        sellerPhone = data.contact
        sellerTv.text = data.storeName
        contactTv.text = data.contact
        addressTv.text = data.address
    }

    override fun setBottomBtn(code: Int) {
        shippingLookupBt.text = getString(R.string.call_seller)
        shippingLookupBt.tag = "btn_call_seller"
        shoppingContinueBt.text = getString(R.string.go_to_home)
        shoppingContinueBt.tag = "btn_goto_home"
        shoppingContinueBt.visibility = View.VISIBLE
    }
}
