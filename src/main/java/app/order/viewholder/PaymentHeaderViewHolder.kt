/*
 * Shows a payment summary header in a ComposeView that reads the count and price from two state
 * flows. The composition is set once in init, and later updates only change the flow values.
 * onBind computes the payable total from a ProductPurchase. onUpdateAmount lets a caller push a
 * count and a total it has already computed.
 */
package app.order.viewholder

import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.brand.data.AmountListener
import app.order.payment.PaymentHeaderComponent
import com.evvivan.model.ProductPurchase
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentHeaderViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView), AmountListener {
    private val countFlow = MutableStateFlow<Int>(0)
    private val priceFlow = MutableStateFlow<Int>(0)

    init {
        composeView.setContent {
            val countState by countFlow.collectAsStateWithLifecycle()
            val priceState by priceFlow.collectAsStateWithLifecycle()
            PaymentHeaderComponent(totalCnt = countState,totalPrice = priceState)
        }
    }

    fun onBind(item: ProductPurchase) {
        countFlow.value = item.totalCount
        // Example: price 30000 plus delivery 3000 plus extra 0, minus coupon 2000, minus points
        // 1000, gives 30000.
        priceFlow.value = item.totalPrice + item.totalDeliveryPrice + item.totalDeliveryExtraPrice - item.totalUsedCouponPrice - item.totalUsedPoint
    }


    override fun onUpdateAmount(totalPrice: Int, totalDeliveryPrice: Int, totalCount: Int) {
        countFlow.value = totalCount
        priceFlow.value = totalPrice
    }
}
