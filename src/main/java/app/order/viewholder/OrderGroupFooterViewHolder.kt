/*
 * Shows the group footer row when onBind gets false and hides it when onBind gets true.
 */
package app.order.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OrderGroupFooterViewHolder(val parent: ViewGroup, val view: View) : RecyclerView.ViewHolder(view) {


    fun onBind(orderFragmentType: Boolean) {
        view.visibility = if (!orderFragmentType) View.VISIBLE else View.GONE

    }

}
