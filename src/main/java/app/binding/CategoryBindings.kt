/*
 * Copies a LiveData's current list into a ShippingCardAdapter attached to a RecyclerView, or falls
 * back to an empty list.
 */
package app.binding

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.order.shipping.ShippingCardAdapter

object CategoryBindings {

    @JvmStatic
    fun setCategoryItems(view: RecyclerView, categoryItems: LiveData<*>?) {
        val adapter = view.adapter
        // Any other adapter type, or no adapter, leaves the view untouched.
        if (adapter !is ShippingCardAdapter) return
        if (categoryItems != null) {
            categoryItems.value?.let {
                adapter.cards = it as List<Nothing>
                adapter.notifyDataSetChanged()
                return
            }
        }

        // Reached when the LiveData is null or holds no value.
        adapter.cards = emptyList()
    }
}
