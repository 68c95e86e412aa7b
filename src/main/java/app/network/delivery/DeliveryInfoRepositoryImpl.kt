/*
 * Wraps one MemberApiService call: it builds headers from the endpoint's path template and passes
 * the id through as the request argument.
 */
package app.network.delivery

import api.ApiHeaders
import api.MemberApiService
import com.evvivan.http.res.ResDeliveryInformations
import retrofit2.Response

/**
 * A product's delivery information from the server.
 */
class DeliveryInfoRepositoryImpl(private val service: MemberApiService) : DeliveryInfoApi {

    /**
     * The Response is returned as is, so callers check success and body themselves.
     */
    override suspend fun fetchDeliveryInfo(orderId: Int): Response<ResDeliveryInformations> =
        service.requestDeliveryInformations(
            ApiHeaders.makeHeader("/api/products/{id}/delivery-informations"),
            orderId
        )
}
