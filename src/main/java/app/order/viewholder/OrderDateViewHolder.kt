/*
 * Shows an order's date and its numeric id, turned to text, in the two text views of one list row.
 */
package app.order.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderInfo2Binding

class OrderDateViewHolder(val binding: OrderInfo2Binding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(orderDate: String, orderId: Long) {
        binding.orderDateTv.text = orderDate
        binding.orderIdTv.text = orderId.toString()
    }

}
