package handler

import android.content.Intent
import android.webkit.JavascriptInterface
import com.evvivan.view.activity.order.AddressSearchActivity

/**
 * Script bridge of the postcode search page (registered as "Evvivan" by AddressSearchScreen): the page
 * calls onAddressSelected with the chosen address, which goes back to the caller as a result intent
 * under AddressSearchActivity's keys.
 */
class AddressResultHandler(private val onResult: (Intent) -> Unit) {

    @JavascriptInterface
    fun onAddressSelected(zoneCode: String?, postCode: String?, address: String?, building: String?) {
        onResult(Intent().apply {
            putExtra(AddressSearchActivity.ZONECODE_KEY, zoneCode ?: "")
            putExtra(AddressSearchActivity.POSTCODE_KEY, postCode ?: "")
            putExtra(AddressSearchActivity.ADDRESS_KEY, address ?: "")
            putExtra(AddressSearchActivity.BUILDING_KEY, building ?: "")
        })
    }
}
