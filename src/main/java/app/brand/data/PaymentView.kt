/*
 * Declares what a payment screen must provide: its point, agreement and invalid-data views, the
 * selected pay method, and handlers for buyer and point updates.
 */
package app.brand.data

import android.view.View
import com.evvivan.model.User
import payment.PayMethodUiType

interface PaymentView {
    val pointView: View
    fun getPaymentAgreementView(): View?
    fun getInvalidPaymentDataView(showToast: Boolean = false): View?
    fun onUpdateBuyerInfo(user: User)
    fun onApplyUsePoint(): Boolean
    fun getSelectedPayMethodType(): PayMethodUiType?
    fun onUpdateUsePointEditText(point: Int)
}
