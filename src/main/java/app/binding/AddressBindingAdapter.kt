/*
 * Binding adapters for the delivery-address screen. They move focus and the keyboard to an address
 * field, push a recipient list into the delivery-address RecyclerView adapter, and render address
 * text. When the first address line is missing, they show a prompt in the sold_out color instead.
 * Data binding calls each static extension function whenever its bound attributes change.
 */
package app.binding

import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.R
import com.evvivan.model.Recipient
import com.evvivan.utils.KeyboardUtils
import app.deliveryaddress.ui.DeliveryAddressAdapter

object AddressBindingAdapter {
    
    @JvmStatic
    @BindingAdapter("focusOnAddress")
    fun EditText.focusOnAddress(isFocus: Boolean?) {
        // Only an explicit true acts. Null or false leaves focus and keyboard as they are, so
        // focus is never cleared here.
        if (isFocus == true) {
            requestFocus()
            KeyboardUtils.showKeyboardDelay(context, this)
        }
    }
    
    @JvmStatic
    @BindingAdapter("items")
    fun RecyclerView.setItems(items: ArrayList<Recipient>?) {
        // Only a DeliveryAddressAdapter receives the items; with no adapter or another type,
        // nothing happens. A null list becomes empty, and toList hands over a new list instead of
        // the bound ArrayList.
        adapter?.let {
            if (it is DeliveryAddressAdapter) {
                it.setItems(items?.toList() ?: listOf())
                it.notifyDataSetChanged()
            }
        }
    }
    
    @JvmStatic
    @BindingAdapter("setAddress", "setAddress2")
    fun TextView.setAddress(address: String?, address2: String?) {
        // Joins both parts with a comma and space, e.g. "A" and "B" give "A, B"; a null part is left out.
        text = listOfNotNull(address, address2).joinToString(", ")
    }
    
    /**
     * 주소입력 주소 입력하기 텍스트 색변경
     *
     * @param addressLine1 주소
     */
    @JvmStatic
    @BindingAdapter("setAddressLine1TextView")
    fun TextView.setAddressLine1TextView(addressLine1: String?) {
        // Null and "" both count as missing and show the input_address prompt.
        if (addressLine1.isNullOrEmpty()) {
            text = context.resources.getString(R.string.input_address)
            setTextColor(ContextCompat.getColor(context, R.color.sold_out))
        } else {
            text = addressLine1
            setTextColor(ContextCompat.getColor(context, R.color.black_02))
        }
    }
}
