package app.cart

import com.evvivan.data.cart.CartProductRequest
import com.evvivan.data.cart.CartProductWithOptionsRequest
import com.evvivan.model.Response

/**
 * Changes the quantity of a cart line on the server, for a product with or without options.
 */
interface CartDataSource {
    suspend fun updateNormalCartProduct(request: CartProductRequest): retrofit2.Response<Response>

    suspend fun updateCartProductWithOptions(request: CartProductWithOptionsRequest): retrofit2.Response<Response>
}
