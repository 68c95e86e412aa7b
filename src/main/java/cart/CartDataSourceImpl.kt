/*
 * Passes each cart update straight to the shared API service and returns its Retrofit reply
 * unchanged, so checking the HTTP status and body is left to the caller.
 */
package cart

import api.ApiRequests
import app.cart.CartDataSource
import com.evvivan.data.cart.CartProductRequest
import com.evvivan.data.cart.CartProductWithOptionsRequest
import com.evvivan.model.Response
import javax.inject.Inject

class CartDataSourceImpl @Inject constructor() : CartDataSource {

    /**
     * The return type needs the full retrofit2 name because Response alone means the app's model
     * class here, which is the reply's body type.
     */
    override suspend fun updateNormalCartProduct(request: CartProductRequest): retrofit2.Response<Response> =
        ApiRequests.service.updateNormalCartProduct(request)

    override suspend fun updateCartProductWithOptions(request: CartProductWithOptionsRequest): retrofit2.Response<Response> =
        ApiRequests.service.updateCartProductWithOptions(request)
}
