package app.cart

import com.evvivan.data.cart.CartProductRequest
import com.evvivan.data.cart.CartProductWithOptionsRequest
import com.evvivan.model.CartProduct

/**
 * Builds the cart quantity-update bodies from a cart line that already carries its new count.
 * A quantity change keeps the line's option, so both option ids are the line's own.
 */
object CartRequestMapper {

    fun toCartProductRequest(product: CartProduct, userKey: String) = CartProductRequest(
        userKey = userKey,
        cartId = product.id,
        productId = product.productId,
        count = product.count
    )

    fun toCartProductWithOptionsRequest(product: CartProduct, userKey: String) = CartProductWithOptionsRequest(
        userKey = userKey,
        cartId = product.id,
        productId = product.productId,
        count = product.count,
        oldOptionId = product.optionId,
        newOptionId = product.optionId
    )
}
