/*
 * Shows a registered exchange request, either right after submission or when opened later with an
 * exchange id. If the "isFromReqeust" extra is true, it binds the RequestResult.Data passed in
 * "exchange_request_complete" and hides the toolbar. Otherwise it reads "exchange_id" and asks the
 * presenter, whose result also arrives through onBinding. onBinding normalizes orderStatus, and
 * that value drives the screen name, the title, the bottom button labels and tags, and which guide
 * blocks appear. onClickBottomBtn maps those tags to closing with a result, a withdraw dialog, or
 * a purchase confirmation.
 */
package com.evvivan.view.activity.order

import app.databinding.ReasonBinding
import app.extensions.getParcelableData
import app.format.toBoolean
import app.presenter.ProductRequestResultPresenter
import viewutils.dimen
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import com.evvivan.R
import com.evvivan.model.OrderItem
import com.evvivan.model.Reason
import com.evvivan.model.Reject
import com.evvivan.model.RequestResult
import com.evvivan.model.Store
import com.evvivan.utils.PhoneNumberFormatter
import com.evvivan.utils.TextHelper
import com.evvivan.view.activity.common.ProductRequestResultActivity

class ExchangeRequestRegisteredActivity : ProductRequestResultActivity() {

  //상품 등록 요청 플로우를 타고 이 화면으로 넘어왔는지 여부를 알려주는 변수
  private val isFromRequest: Boolean by lazy {
    intent.getBooleanExtra("isFromReqeust", false)
  }

  /**
   * Kept so the confirm-purchase button can pass it on; stays null when the result has no
   * orderProduct.
   */
  private var orderItem: OrderItem? = null
  /**
   * Stays -1 until it is set from the result's resultId or the "exchange_id" extra (default -1);
   * refresh and the withdraw dialog both use it.
   */
  private var exchangeId = -1
  /**
   * -1 means no status; only onBinding changes it.
   */
  private var orderStatus = -1

  override fun getScreenName(): String {
    // Reads orderStatus at call time, so before onBinding (-1), or for status 3, the
    // exchange-in-progress title is used.
    return when (orderStatus) {
      5 -> {
        getString(R.string.more_text_documentation_title_shipment_delayed)
      }
      7 -> {
        getString(R.string.more_text_documentation_title_refund_progress)
      }
      else -> {
        getString(R.string.more_text_documentation_title_exchange_in_progress)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    init()

    // 교환 요청 직후 보여지는 화면임.
    if (isFromRequest) {
      // 1. 주문 상품정보 가져오기
      intent.getParcelableData(
          "exchange_request_complete", RequestResult.Data::class.java)?.also {
        // exchangeId is taken from the passed result so a later refresh queries the same exchange;
        // if the extra is absent nothing is bound and exchangeId stays -1.
        exchangeId = it.resultId
        onBinding(it)
      }

      // 2. 요청했던 화면으로 Back 갈수 없으므로 toolbar 감추기
      binding.evvivanToolbar.visibility = View.INVISIBLE
    } else {
      // 3. 교환 ID 가져오고 API 통신함.
      exchangeId = intent.getIntExtra("exchange_id", -1)
      presenter?.onRequestExchangeResultInfo(orderItemId, exchangeId)
    }
  }

  override fun onBinding(data: Parcelable) {
    super.onBinding(data)
    (data as RequestResult.Data).also {
      // apply writes this activity's orderItemId into the product object, and the same object is
      // then shown by showProductInfo.
      orderItem = it.orderProduct?.apply { orderItemId = this@ExchangeRequestRegisteredActivity.orderItemId }
      // A missing status becomes -1, which setBottomBtn maps to the order-delivery and go-home
      // buttons.
      orderStatus = it.orderStatus ?: -1
      // 상태 4는 3과 동일하게 처리
      if (orderStatus == 4) {
        orderStatus = 3
      }

      // All three calls get the normalized status, so a server value of 4 behaves exactly like 3
      // from here on.
      setTitleMention(orderStatus)
      setSellerInfoLayout(it.store)
      setBottomBtn(orderStatus)

      it.orderProduct?.let { orderItem ->
        showProductInfo(orderItem)
      }

      it.reasonInform?.let { reasonInform ->
        showReasonInfo(reasonInform)
      }

      // Rejection details are shown only for status 5, even if rejectInform is present for other
      // statuses.
      if (orderStatus == 5) {
        it.rejectInform?.let { rejectInform ->
          showRejectInfo(rejectInform)
        }
      }
    }
  }

  private fun showProductInfo(orderItem: OrderItem) {
    with(binding.mConfirmProductLayout) {
      confirmTitle.text = getString(R.string.orderlist_text_purchase_information)
      setOrderItem(orderItem)
    }
  }

  private fun showReasonInfo(reasonInfo: Reason) {
    with(binding.mConfirmReasonLayout) {
      confirmTitle.text = String.format(
          getString(R.string.refund_application_and_progress), getString(R.string.register), reasonInfo.type
      )

      // A null image list counts as 0, so the title icon appears only when there is at least one
      // image URL.
      if ((reasonInfo.imgUrlList?.size ?: 0) > 0) {
        with(confirmTitle) {
          compoundDrawablePadding = this.dimen(R.dimen.header_height)
          setCompoundDrawablesWithIntrinsicBounds(
              null, null, ContextCompat.getDrawable(context, R.drawable.img_01), null
          )
        }
      }
    }

    with(binding) {
      reasonInfo.also {
        mReasonContentLayout.apply {
          // Inflated without attaching and added to mReasonContentLayout explicitly at the end of
          // this block.
          val content = ReasonBinding.inflate(layoutInflater, this, false)

          // Title and date lines appear only when a status exists: status 7 uses the fault-refund
          // text with completeDate, any other status uses the shipment-delay text with date.
          if (orderStatus != -1) {
            content.reasonTitleLayout.visibility = View.VISIBLE
            with(content.reasonTitleText) {
              visibility = View.VISIBLE
              text = String.format(
                  getString(R.string.first_post_selected),
                  getString(
                      when (orderStatus) {
                        7 -> {
                          R.string.fault_refund_request_exchange_request
                        }
                        else -> {
                          R.string.shipment_delay_exchange_return_request
                        }
                      }
                  )
              )
            }

            with(content.reasonSubTitle) {
              visibility = View.VISIBLE
              text = when (orderStatus) {
                7 -> {
                  it.completeDate
                }
                else -> {
                  it.date
                }
              }
            }
          } else {
            content.reasonTitleLayout.visibility = View.GONE
          }

          content.reasonText.text = it.reason
          // The photo strip is hidden for a null or empty list; otherwise the images are rendered
          // with openGallery as the click handler.
          if (it.imgUrlList.isNullOrEmpty()) {
            content.reasonPhotoLayout.visibility = View.GONE
          } else {
            content.reasonPhotoLayout.visibility = View.VISIBLE
            renderImages(
                content.reasonPhotoLayout,
                it.imgUrlList,
                ::openGallery
            )
          }

          // Status 5 shows no guides, statuses 3 and 7 show only the first one, and every other
          // status (including -1) also gets the second and third guides.
          if (orderStatus != 5) {
            with(content.firstRequestGuide) {
              root.visibility = View.VISIBLE
              guideText.text = getString(R.string.reissue_guide_lift_material_loss_and_transport_retrieval_text)
            }

            if (orderStatus != 3 && orderStatus != 7) {
              with(content.secondRequestGuide) {
                if (!deliveryFlag.toBoolean()) {
                  root.visibility = View.VISIBLE
                  // append adds the styled text to whatever guideText already holds instead of
                  // replacing it.
                  guideText.append(
                      TextHelper.getCustomTypefaceAndColorSpannable(
                          this@ExchangeRequestRegisteredActivity,
                          getString(R.string.base_address_text),
                          getString(R.string.reissue_guide_customer_responsibility_claims_for_shipping_costs_are_cannot_be_available),
                          R.color.gray_center
                      )
                  )
                } else {
                  root.visibility = View.GONE
                }
              }

              with(content.thirdRequestGuide) {
                root.visibility = View.VISIBLE
                // Four texts are chosen from deliveryFlag and responsibility; for example,
                // deliveryFlag true with responsibility 0 gives the today-exchange customer text,
                // and deliveryFlag false with responsibility 1 gives the seller text.
                if (deliveryFlag.toBoolean()) {
                  if (it.responsibility == 0) {
                    guideText.append(
                        TextHelper.getCustomTypefaceAndColorSpannable(
                            this@ExchangeRequestRegisteredActivity,
                            getString(R.string.base_today_exchange_customer_text),
                            getString(R.string.base_does_not_exempt_you_have_liability_for_the_shipping_cost_for_reasons),
                            R.color.gray_center
                        )
                    )
                  } else {
                    guideText.append(
                        TextHelper.getCustomTypefaceAndColorSpannable(
                            this@ExchangeRequestRegisteredActivity,
                            getString(R.string.base_today_exchange_text),
                            getString(R.string.base_does_not_exempt_you_have_liability_for_the_shipping_cost_for_reasons),
                            R.color.gray_center
                        )
                    )
                  }
                } else {
                  if (it.responsibility == 0) {
                    guideText.append(
                        TextHelper.getCustomTypefaceAndColorSpannable(
                            this@ExchangeRequestRegisteredActivity,
                            getString(R.string.base_customer_text),
                            getString(R.string.base_for_reference_I_can_refund_it_for_the_above_reason),
                            getString(R.string.base_customer_shall_not_be_refunded_or_exchanged),
                            R.color.gray_center
                        )
                    )
                  } else {
                    guideText.append(
                        TextHelper.getCustomTypefaceAndColorSpannable(
                            this@ExchangeRequestRegisteredActivity,
                            getString(R.string.base_text),
                            getString(R.string.base_for_reference_I_can_refund_it_for_the_above_reason),
                            getString(R.string.base_seller_shall_not_be_refunded_or_exchanged),
                            R.color.gray_center
                        )
                    )
                  }
                }
              }
            }
          }

          mReasonContentLayout.addView(content.root)
        }
      }
    }
  }

  private fun showRejectInfo(rejectInfo: Reject) {
    with(binding) {
      // The additional-info container becomes visible only here, so it shows only for status 5
      // with reject info.
      mAdditionalInfoContainerLayout.visibility = View.VISIBLE
      mAdditionalInfoLayout.confirmTitle.text = getString(R.string.additional_text)

      with(mAdditionalInfoLayout.confirmTitle) {
        text = getString(R.string.additional_text)

        // The title icon is added only when the reject image list is non-null and non-empty.
        rejectInfo.imgUrlList?.let {
          if (it.isNotEmpty()) {
            compoundDrawablePadding = this@with.dimen(R.dimen.header_height)
            setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.img_01), null)
          }
        }
      }

      with(mAdditionalInfoContentLayout) {
        val content = ReasonBinding.inflate(layoutInflater, this, false)

        with(content.reasonTitleText) {
          visibility = View.VISIBLE
          text = String.format(getString(R.string.first_post_selected), getString(R.string.additional_rejection_reason))
        }

        with(content.reasonSubTitle) {
          visibility = View.VISIBLE
          text = rejectInfo.date
        }

        content.reasonText.text = rejectInfo.reason

        if (!rejectInfo.imgUrlList.isNullOrEmpty()) {
          content.reasonPhotoLayout.visibility = View.VISIBLE
          renderImages(
              content.reasonPhotoLayout,
              rejectInfo.imgUrlList,
              ::openGallery
          )
        } else {
          content.reasonPhotoLayout.visibility = View.GONE
        }

        // The reject block always shows the first guide, whatever the status.
        with(content.firstRequestGuide) {
          root.visibility = View.VISIBLE
          guideText.text = getString(R.string.reissue_guide_lift_material_loss_and_transport_retrieval_text)
        }

        mAdditionalInfoContentLayout.addView(content.root)
      }
    }
  }

  override fun setBottomBtn(code: Int) {
    with(shippingLookupBt) {
      // The tags set here are the keys onClickBottomBtn matches on; for example, status 3 gives
      // "call seller" on the left and "order delivery" on the right.
      if (code == -1) {
        text = resources.getString(R.string.order_delivery)
        tag = "btn_order_shipping"
      } else {
        text = resources.getString(R.string.call_seller)
        tag = "btn_call_seller"
      }
    }

    with(shoppingContinueBt) {
      when (code) {
        -1 -> {
          text = resources.getString(R.string.go_to_home)
          tag = "btn_goto_home"
        }
        3 -> {
          text = resources.getString(R.string.order_delivery)
          tag = "btn_order_shipping"
        }
        // Statuses 5 and 7 both offer purchase confirmation; any status not listed, after the
        // 4-to-3 mapping, offers cancelling the exchange.
        5, 7 -> {
          text = resources.getString(R.string.orderlist_text_confirm_purchase)
          tag = "btn_confirm_order"
        }
        else -> {
          text = resources.getString(R.string.cancel_exchange_refund_withdrawal)
          tag = "btn_cncel_return_exchange_withdraw"
        }
      }
    }
  }

  override fun setTitleMention(code: Int) {
    with(binding) {
      mRequestResultTextView.text = when (code) {
        5 -> getString(R.string.shipment_delay_request)
        7 -> getString(R.string.refund_request)
        else -> getString(R.string.exchange_requested)
      }

      // The status-change notice is shown for -1 and for any status other than 3, 5 and 7.
      if (code != 3 && code != 5 && code != 7) {
        setOrderStatusGuide(
            mTopGuideTextView,
            getString(R.string.you_may_notice_the_status_has_changed_or_the_request_has_been_canceled)
        )
      }
    }
  }

  override fun setSellerInfoLayout(data: Store) {
    with(data) {
      sellerTv.text = storeName

      PhoneNumberFormatter.getPhoneNumberFormat(contact).also { phoneNumber ->
        contactTv.text = phoneNumber
        // The formatted number is also kept in sellerPhone, not only displayed.
        sellerPhone = phoneNumber
      }

      addressTv.text = address
    }
  }

  override fun refresh() {
    super.refresh()
    // Uses the stored exchangeId, which is the resultId when the screen was opened right after a
    // request.
    presenter?.onRequestExchangeResultInfo(orderItemId, exchangeId)
  }

  override fun onClickBottomBtn(btnTag: String) {
    super.onClickBottomBtn(btnTag)

    // The base handler runs first; only these three tags get extra handling here, so tags such as
    // "btn_call_seller" and "btn_goto_home" get none in this method.
    when (btnTag) {
      "btn_order_shipping" -> finishWithResult()
      "btn_cncel_return_exchange_withdraw" -> {
        showWithdrawDialog(
            FROM_EXCHANGE,
            exchangeId
        )
      }
      "btn_confirm_order" -> {
        // Nothing happens when no product was bound.
        orderItem?.let {
          showDecidePurchaseDialog(it)
        }
      }
    }
  }

  override fun onSuccessExchangeWithDraw() {
    // A successful withdrawal closes the screen.
    finish()
  }
}
