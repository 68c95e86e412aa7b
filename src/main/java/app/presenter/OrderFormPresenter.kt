/*
 * Turns a ProductPurchase into an OrderForm and submits it. It also loads payment info and
 * delivery extra fees, binding their results into adapterModel, adapterView and the view. The
 * order form copies buyer, optional delivery and refund data, then builds one OrderInfo per
 * product group, adding a coupon to each product that has one. Each of the three requests shows
 * the progress bar first, and every success and error callback hides it again. Each reply is
 * dispatched on its status: 1 means success, listed codes get a snackbar or the status bottom
 * dialog, and any other code goes to CouponStatusActions.checkStatus.
 */
package app.presenter

import api.ApiRequests
import api.CouponStatusActions
import app.adapter2.OrderView
import app.adapter2.ProductItemListView
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import app.brand.data.ResponseCallback
import com.evvivan.R
import com.evvivan.model.ExtraFee
import com.evvivan.model.Order
import com.evvivan.model.OrderForm
import com.evvivan.model.Payment
import com.evvivan.model.ProductPurchase
import com.evvivan.model.Recipient
import com.evvivan.utils.TextHelper
import timber.log.Timber

class OrderFormPresenter(mNetworkWaitingListener: NetworkViewListener, override val adapterView: ProductItemListView, override val adapterModel: OrderView) : BasePresenter<BaseView>(mNetworkWaitingListener), PurchasePaymentContract {

    /**
     * Kept only so getDeliveryExtraFee can hide the network loading view after a successful reply.
     */
    private val networkWaitingListener = mNetworkWaitingListener

    override
    fun onRequestInsertOrderInfo(userKey: String,
                                 purchase: ProductPurchase) {

        // type is 1 for a gift order and 0 otherwise, and gift is filled only for gifts.
        // purchase.buyer must be non-null, or the !! calls throw before any request is made.
        val orderForm = OrderForm(
                type = if (purchase.isGift) 1 else 0,
                payMethod = purchase.paymentType,
                totalPrice = purchase.totalPrice,
                totalDeliveryExtraFee = purchase.totalDeliveryExtraPrice,
                totalUsedCouponAmount = purchase.totalUsedCouponPrice,
                totalUsedPoint = purchase.totalUsedPoint,
                totalPaidPrice = purchase.totalPaymentPrice,
                savingPoint = purchase.accumulationPoint,
                buyer = OrderForm.Buyer(
                        name = purchase.buyer!!.name,
                        email = purchase.buyer!!.email,
                        cellPhone = purchase.buyer!!.cellPhone
                ),
                gift = if (purchase.isGift) {
                    purchase.giftInfo
                } else {
                    null
                }
        )

        val recipient = purchase.recipient

        // Delivery is attached only when the purchase has a recipient; otherwise the form is sent
        // without it.
        if (recipient != null) {
            // Passes addressLine2 through TextHelper.replaceWhiteSpace and writes the result back
            // onto the recipient before it is copied below.
            recipient.addressLine2 = TextHelper.replaceWhiteSpace(recipient.addressLine2)

            orderForm.delivery = OrderForm.Delivery(
                    recipient = if (purchase.isGift) {
                        // Gift orders take the recipient name from giftInfo and fall back to the
                        // literal "GIFT" when giftInfo or its recipient is null.
                        purchase.giftInfo?.recipient ?: "GIFT"
                    } else {
                        recipient.recipient
                    },
                    cellPhone = recipient.cellPhone,
                    addressLine1 = recipient.addressLine1,
                    addressLine2 = recipient.addressLine2,
                    postCode = if (recipient.zoneCode == "0") {
                        recipient.postCode
                    } else {
                        recipient.zoneCode
                    },
                    message = recipient.deliveryMessage ?: "",
                    saveMain = if (recipient.isDefaultCheckView) { 1 } else { 0 }
            )
        }

        // Holds one OrderInfo per productGroupMap entry, added in the map's iteration order.
        val orderList = arrayListOf<OrderForm.OrderInfo>()

        purchase.productGroupMap.entries.forEach { preOrderForm ->

            val form = arrayListOf<OrderForm.OrderProduct>()

            preOrderForm.value.productList.forEach {

                // A null optionText is sent as an empty string, and all other product fields are
                // copied unchanged.
                val orderProduct = OrderForm.OrderProduct(
                        productId = it.productId,
                        productName = it.productName,
                        optionId = it.optionId,
                        optionText = it.optionText ?: "",
                        optionPrice = it.optionPrice,
                        orderMessage = it.orderMessage,
                        count = it.count,
                        price = it.price,
                        sumPrice = it.sumPrice,
                        isTodayDelivery = it.isTodayDelivery)

                val usableCouponInfo = it.usableCouponInfo
                // A coupon is attached only when the product has usableCouponInfo; its
                // discountPrice becomes the form's discountAmount.
                if (usableCouponInfo != null) {
                    orderProduct.coupon = OrderForm.CouponInfo(
                            id = usableCouponInfo.id,
                            discountAmount = usableCouponInfo.discountPrice
                    )
                }

                form.add(orderProduct)
            }

            orderList.add(OrderForm.OrderInfo(
                    storeId = preOrderForm.value.storeId,
                    deliveryExtraFee = preOrderForm.value.deliveryExtraFree,
                    productList = form))

            // Reassigns the same growing list on every group, so the form ends with all groups.
            // With an empty productGroupMap this line never runs.
            orderForm.orderList = orderList
        }

        val refund = purchase.refundBank

        if (refund != null) {
            // Missing refund fields become bankId 0 and empty bank number and holder strings.
            orderForm.refund = OrderForm.RefundBank(
                    bankId = refund.id ?: 0,
                    bankNumber = refund.accountNumber ?: "",
                    bankHolder = refund.accountName ?: "")
        }

        // The progress bar is shown only after the form is fully built, so a failure while
        // building it never leaves the bar visible.
        getView()?.onVisibleProgressBar()

        addDisposable(ApiRequests.onRequestInsertOrderInfo(orderForm, object : ResponseCallback {
            override fun onResponseSuccess(data: Any) {
                data as Order

                when(data.status) {
                    // On status 1, the success view receives both the original purchase and the
                    // returned orderInfo.
                    1 -> { getView<OrderSuccessView>()?.onSuccessOrder(purchase, data.orderInfo) }
                    // These two codes show a snackbar with the required-information message
                    // instead of the server message.
                    108020500,
                    108020501 -> { getView()?.showErrorTypeSnackBar(R.string.error_message_required_information) }
                    // status codes answered with the status bottom dialog
                    108020002,
                    108020006,
                    108020020,
                    108020260,
                    108020400,
                    108020600,
                    108020610,
                    108020620,
                    108020200,
                    108020201,
                    108020202,
                    108020203,
                    108020204,
                    108020205,
                    108020206,
                    108020207,
                    108020208,
                    108020209,
                    108020300,
                    108020301,
                    108020302,
                    108020303,
                    108020304,
                    108020305,
                    108020306 -> {

                        getView()?.let { CouponStatusActions.showStatusBottomDialog(data.status, data.message).invoke(it) }
                    }
                    else -> {
                        getView()?.let { CouponStatusActions.checkStatus(data.status, data.message).invoke(it) }
                    }
                }
                // Runs after every status branch, so the bar is hidden whichever branch handled
                // the reply.
                getView()?.onInvisibleProgressBar()
            }

            override fun onResponseError(data: Any) {
                getView()?.onInvisibleProgressBar()
                // The error payload is cast to Throwable, passed to the shared handleError and
                // then logged.
                handleError(data as Throwable)
                Timber.e(data)
            }
        }))
    }

    override fun onRequestPaymentInfo(type: Int, productIds: String, storeIds: String) {
        getView()?.onVisibleProgressBar()
        addDisposable(ApiRequests.onRequestOrderInfo(type, productIds, storeIds, object : ResponseCallback {
            override fun onResponseSuccess(data: Any) {
                data as Payment

                when(data.status) {
                    1 -> {
                        // The model is bound before notifyAdapter so the refreshed list draws the
                        // new payment data; the view is bound last.
                        adapterModel.onBindOrderInfo(data)

                        adapterView.notifyAdapter()

                        getView()?.onBinding(data)
                    }
                    108030000,
                    108030100 -> { getView()?.let { CouponStatusActions.showStatusBottomDialog(data.status, data.message).invoke(it) } }
                    else -> { getView()?.let { CouponStatusActions.checkStatus(data.status, data.message).invoke(it) } }
                }
                getView()?.onInvisibleProgressBar()
            }

            override fun onResponseError(data: Any) {
                getView()?.onInvisibleProgressBar()
                handleError(data as Throwable)
                Timber.e(data)
            }
        }))
    }

    override fun getDeliveryExtraFee(userKey: String, recipient: Recipient, storeIdList: List<Int>, visibleRecipientInfo: Boolean?) {
        getView()?.onVisibleProgressBar()
        // Sends both postCode and zoneCode of the recipient together with the store ids.
        addDisposable(ApiRequests.onRequestGetDeliveryExtraFeeV4(userKey, storeIdList, recipient.postCode, recipient.zoneCode, object: ResponseCallback {
            override fun onResponseSuccess(data: Any) {
                data as ExtraFee

                when(data.status) {
                    1 -> {
                        // On success the recipient is bound first, and the extra fee list is bound
                        // only when it is non-null.
                        adapterModel.onBindRecipientInfo(recipient, visibleRecipientInfo)

                        data.data.extraFeeList?.let { adapterModel.onBindExtraFee(it) }
                    }
                    else -> {
                        // Unlike the other handlers, every status except 1 goes to the bottom
                        // dialog, and only the status code is passed.
                        getView()?.let { CouponStatusActions.showStatusBottomDialog(data.status).invoke(it) }
                    }
                }
                getView()?.onInvisibleProgressBar()
                // Only the success path hides the network loading view; the error path below hides
                // just the progress bar.
                networkWaitingListener.onInVisibleNetworkLoadingView()
            }

            override fun onResponseError(data: Any) {
                getView()?.onInvisibleProgressBar()
                handleError(data as Throwable)
                Timber.e(data)
            }

        }))
    }

}
