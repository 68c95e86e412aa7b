/*
 * Sends a cart item's quantity change to the server and folds the reply into an Outcome.
 * updateCartProductQuantity moves to the IO dispatcher and picks a branch by hasOption. Each
 * branch builds a request with CartRequestMapper, calls CartDataSource, and maps the Response, or
 * any thrown exception, to SuccessOutcome or ErrorOutcome.
 */
package app.cart

import app.cart.update.CartQuantityUpdater
import app.error.ErrorResponse
import app.error.Outcome
import com.evvivan.model.CartProduct
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CartRepository @Inject constructor(
    private val cartDataSource: CartDataSource
) : CartQuantityUpdater {

    // 수량 변경 - 옵션 상품
    private suspend fun updateProductWithOptions(cartId: String, productCart: CartProduct): Outcome =
        try {
            val req = CartRequestMapper.toCartProductWithOptionsRequest(productCart, cartId)
            val response = cartDataSource.updateCartProductWithOptions(req)
            // Failures map to three kinds: a non-2xx status gives UNKNOWN_ERROR, a 2xx with a null
            // body gives EMPTY_RESPONSE, and any exception from the mapper or the call gives
            // NETWORK_ERROR.
            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    Outcome.SuccessOutcome(data)
                } else {
                    Outcome.ErrorOutcome(ErrorResponse.ErrorKind.EMPTY_RESPONSE)
                }
            } else {
                Outcome.ErrorOutcome(ErrorResponse.ErrorKind.UNKNOWN_ERROR)
            }
        } catch (e: Exception) {
            Outcome.ErrorOutcome(ErrorResponse.ErrorKind.NETWORK_ERROR)
        }

    // 수량 변경 - 일반 상품
    private suspend fun updateNormalProduct(cartId: String, productCart: CartProduct): Outcome =
        try {
            // Uses the same result mapping as the options branch; only the mapper and the data
            // source call differ.
            val reqBody = CartRequestMapper.toCartProductRequest(productCart, cartId)
            val response = cartDataSource.updateNormalCartProduct(reqBody)
            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    Outcome.SuccessOutcome(data)
                } else {
                    Outcome.ErrorOutcome(ErrorResponse.ErrorKind.EMPTY_RESPONSE)
                }
            } else {
                Outcome.ErrorOutcome(ErrorResponse.ErrorKind.UNKNOWN_ERROR)
            }
        } catch (e: Exception) {
            Outcome.ErrorOutcome(ErrorResponse.ErrorKind.NETWORK_ERROR)
        }

    // 수량 변경
    override suspend fun updateCartProductQuantity(cartId: String, productCart: CartProduct): Outcome =
        withContext(Dispatchers.IO) {
            // Both branches run on the IO dispatcher; e.g. hasOption true sends
            // updateCartProductWithOptions, and false sends updateNormalCartProduct.
            if (productCart.hasOption)
                updateProductWithOptions(cartId, productCart)
            else
                updateNormalProduct(cartId, productCart)
        }
}
