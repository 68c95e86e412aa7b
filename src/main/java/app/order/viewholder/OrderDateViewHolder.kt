package app.order.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderInfoBinding2

class OrderDateViewHolder(val binding: OrderInfoBinding2) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * orderId is shown as plain decimal digits with no grouping.
     */
    fun onBind(orderDate: String, orderId: Long) {
        binding.orderDateTv.text = orderDate
        binding.orderIdTv.text = orderId.toString()
    }

}
