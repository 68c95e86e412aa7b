/*
 * Binds the header row of one order group. It shows the gift marker only for gift orders and shows
 * the order date. Taps on the detail area go through the safe-click helper to onDetailClick.
 */
package app.order.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.brand.data.ClickListener
import app.databinding.OrderGiftBinding
import com.evvivan.model.OrderShippingInfo
import com.evvivan.utils.ViewUtils

class OrderGroupHeaderViewHolder(private val binding: OrderGiftBinding, private val itemClickListener: ClickListener) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(item: OrderShippingInfo) {
        with(binding) {
            giftView.visibility = if (item.isGiftOrder) {
                View.VISIBLE
            } else {
                View.GONE
            }

            orderDateTv.text = item.orderDate

            ViewUtils.setOnSafeClick(seeOrderDetailLayout){ v -> onDetailClick(this@OrderGroupHeaderViewHolder,item,v)}
        }

    }

    /**
     * Reports the tapped view's id, the whole group info and this holder's current adapter
     * position to the shared listener.
     */
    private fun onDetailClick(holder:OrderGroupHeaderViewHolder,item: OrderShippingInfo,v:View) {
        itemClickListener.onClicked(v.id,item,holder.adapterPosition)
    }
}
