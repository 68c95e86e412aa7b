/*
 * Collects an exchange request for one order item and hands the result to
 * ExchangeRequestRegisteredActivity. On creation it picks the reason input type from deliveryFlag,
 * puts orderItemId into requestForm and asks the presenter for exchange info. onBinding stores the
 * returned RequestInfo.Data and fills reasonList with its reason texts. onCheckEditTextState
 * decides whether the register button is enabled, and onSubmitInfo sends requestForm with the
 * selected photos. onCompleted opens the registered screen with the result and closes this one.
 */
package com.evvivan.view.activity.order

import app.format.toBoolean
import app.presenter.ProductRequestPresenter
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.evvivan.R
import com.evvivan.manager.PhotoListManager
import com.evvivan.model.RequestInfo
import com.evvivan.model.RequestResult
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.view.activity.common.ProductRequestActivity
import com.evvivan.view.widget.common.RequestReasonInputLayout
import java.io.File

class ExchangeRequestActivity : ProductRequestActivity() {

  override fun getScreenName(): String {
    return getString(R.string.more_text_documentation_title_exchange_registration)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // init runs first so the input layout has its request type before any data arrives;
    // requestForm gets orderItemId before the fetch so a later submit carries it.
    init()
    requestForm.orderItemId = orderItemId
    presenter?.onRequestExchangeInfo(orderItemId)
  }

  private fun init() {
    setToolbarTitle(R.string.exchange_request)

    // A true deliveryFlag selects EXCHANGE_TODAY, anything else EXCHANGE; this is set once per
    // screen.
    val requestType = if (deliveryFlag.toBoolean())
      RequestReasonInputLayout.RequestType.EXCHANGE_TODAY
    else
      RequestReasonInputLayout.RequestType.EXCHANGE

    binding.requestReasonInputLayout.initRequestType(requestType)

    addGuideViews(R.string.exchange_guide_material_loss_and_transport_retrieval_text, R.string.reissue_guide_fault_can_refund_can_exchange_product_size_different_can_refund_exchange_text)
  }

  override fun onCreateUI(): View {
    return binding.root
  }

  override fun onBinding(data: Parcelable) {
    super.onBinding(data)
    // super.onBinding has already run at this point; only the local binding is skipped when the
    // activity is reported unavailable.
    if (!LayoutSizeUtil.isActivityAvailable(this@ExchangeRequestActivity)) return

    (data as RequestInfo.Data).let {
      mRequestInfo = it
      bindOrderItem(it.orderItem)

      // User-side reasons go first (a null list is skipped), then seller-side ones, so a position
      // in reasonList depends on this order.
      mRequestInfo.typeFromUserList?.forEach {
        reasonList.add(it.text)
      }

      mRequestInfo.typeFromSellerList.forEach {
        reasonList.add(it.text)
      }
    }
  }

  override fun onSubmitInfo(photoSelectManager: PhotoListManager) {
    presenter?.onSubmitExchangeInfo(
      requestForm,
      orderId,
      orderItemId,
      photoSelectManager.filePathList.map { File(it) })
  }

  override fun onCheckEditTextState() {
    with(binding) {
      // Register is enabled only when the reason text passes the minimum-length check and a reason
      // is selected (index 0 or more); the text is copied into requestForm only in that case.
      val hasReasonText = requestReasonInputLayout.checkMinLengthReasonInput()
      val hasReason = selectedReasonIndex >= 0

      if (hasReasonText && hasReason) {
        requestForm.reasonInput = requestReasonInputLayout.getReasonText()
        setRegisterEnabled(true)
      } else {
        setRegisterEnabled(false)
      }
    }
  }

  override fun onCompleted(data: Parcelable) {
    (data as RequestResult.Data).let { requestResultData ->
        requestResultData.orderProduct?.let {
          AnalyticsUtils.amplitudeExchangeRequest(it)
        }
      Intent(this@ExchangeRequestActivity, ExchangeRequestRegisteredActivity::class.java).run {
        // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target on to the new screen,
        // and finish() below removes this form from the back stack.
        addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        putExtra("order_item_id", orderItemId)
        // A true value here makes the next screen bind the passed result directly instead of
        // calling the API.
        putExtra("isFromReqeust", true)
        putExtra("order_is_delivery", deliveryFlag)
        putExtra("exchange_request_complete", requestResultData)

        startActivity(this)
      }
      finish()
    }
  }

  override fun refresh() {
    super.refresh()
    // Reloads the exchange info for the same order item after the base refresh.
    presenter?.onRequestExchangeInfo(orderItemId)
  }

  override fun refreshActivity() {
    this.refresh()
  }
}
