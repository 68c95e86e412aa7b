/*
 * Each suspend method switches to Dispatchers.IO, calls one ApiService endpoint with
 * ApiRequests.defaultHeaders(), and returns the Retrofit Response as it is, so callers must check
 * success and body themselves. insertAddress first flattens a Recipient into a string-keyed map.
 */
package app.deliveryaddress.ui

import api.ApiRequests
import api.ApiService
import com.evvivan.model.DeliveryAddress
import com.evvivan.model.Recipient
import com.evvivan.model.RecipientResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/** The address endpoints of the order sheet's address book, called on Dispatchers.IO. */
class AddressRemoteDataSourceImpl(private val service: ApiService) {

    suspend fun fetchAddress(): Response<DeliveryAddress> = withContext(Dispatchers.IO) {
        service.getRecentlyDeliveryAddress(ApiRequests.defaultHeaders())
    }

    suspend fun insertAddress(recipient: Recipient): Response<RecipientResponse> = withContext(Dispatchers.IO) {
        // The values are typed Any?, so a null Recipient field is still put into the map as a null
        // entry rather than left out.
        val params = HashMap<String, Any?>()
        params["recipient"] = recipient.recipient
        params["cellPhone"] = recipient.cellPhone
        params["addressLine1"] = recipient.addressLine1
        params["addressLine2"] = recipient.addressLine2
        params["postCode"] = recipient.postCode
        params["zoneCode"] = recipient.zoneCode
        params["city"] = recipient.city
        params["buildName"] = recipient.buildName
        // Two server keys differ from the Recipient property names: isDefaultAddress is sent as
        // isMainAddress, and deliveryMessage as message.
        params["isMainAddress"] = recipient.isDefaultAddress
        params["message"] = recipient.deliveryMessage
        service.insertDeliveryAddress(ApiRequests.defaultHeaders(), params)
    }

    suspend fun deleteAddress(id: Int): Response<com.evvivan.model.Response> = withContext(Dispatchers.IO) {
        service.deleteDeliveryAddress(ApiRequests.defaultHeaders(), id)
    }
}
