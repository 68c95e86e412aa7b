package app.deliveryaddress.ui

import com.evvivan.model.DeliveryAddress
import com.evvivan.model.Recipient
import com.evvivan.model.RecipientResponse
import retrofit2.Response

/** The signed-in member's saved delivery addresses, as DeliveryAddressViewModel reads and edits them. */
interface AddressRepository {
    suspend fun fetchAddress(): Response<DeliveryAddress>
    suspend fun insertAddress(recipient: Recipient): Response<RecipientResponse>
    suspend fun deletedAddress(id: Int): Response<com.evvivan.model.Response>
}
