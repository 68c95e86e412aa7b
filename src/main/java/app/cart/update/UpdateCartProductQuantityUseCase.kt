/*
 * Wraps the cart quantity update as a callable use case that passes the cart key and product
 * straight to the injected updater and returns its Outcome.
 */
package app.cart.update

import app.error.Outcome
import com.evvivan.model.CartProduct
import javax.inject.Inject

class UpdateCartProductQuantityUseCase @Inject constructor(private val repository: CartQuantityUpdater) {

    suspend operator fun invoke(cartKey: String = "", product: CartProduct): Outcome =
        repository.updateCartProductQuantity(cartKey, product)
}
