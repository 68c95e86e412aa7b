/*
 * Declares what the purchase payment presenter offers its view: the attach, detach, disposal and
 * error hooks from BaseContract, the order and product list adapters, and requests for payment
 * info, order insertion and the delivery extra fee.
 */
package app.presenter

import app.adapter2.OrderView
import app.adapter2.ProductItemListView
import app.base.BaseContract
import app.base.BaseView

import com.evvivan.model.ProductPurchase
import com.evvivan.model.Recipient

import io.reactivex.disposables.CompositeDisposable

interface PurchasePaymentContract : BaseContract {
    override fun attachView(view: BaseView)

    override fun detachView()

    val adapterModel: OrderView
    val adapterView: ProductItemListView

    override fun getMCompositeDisposable(): CompositeDisposable

    override fun handleError(error: Throwable)

    fun onRequestPaymentInfo(type: Int, userKey: String, orderNumber: String)

    fun onRequestInsertOrderInfo(userKey: String, orderInfo: ProductPurchase)

    fun getDeliveryExtraFee(userKey: String, recipient: Recipient, options: List<Int>, isExtra: Boolean? = null)
}
