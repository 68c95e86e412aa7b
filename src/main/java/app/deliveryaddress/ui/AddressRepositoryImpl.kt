/*
 * Implements AddressRepository by passing each call straight to AddressRemoteDataSourceImpl, with
 * no caching or mapping of the result. The interface's deletedAddress is routed to the data
 * source's deleteAddress.
 */
package app.deliveryaddress.ui

import com.evvivan.model.DeliveryAddress
import com.evvivan.model.Recipient
import com.evvivan.model.RecipientResponse
import retrofit2.Response

class AddressRepositoryImpl(private val remoteDataSource: AddressRemoteDataSourceImpl) : AddressRepository {

    override suspend fun fetchAddress(): Response<DeliveryAddress> = remoteDataSource.fetchAddress()

    override suspend fun insertAddress(recipient: Recipient): Response<RecipientResponse> =
        remoteDataSource.insertAddress(recipient)

    override suspend fun deletedAddress(id: Int): Response<com.evvivan.model.Response> =
        remoteDataSource.deleteAddress(id)
}
