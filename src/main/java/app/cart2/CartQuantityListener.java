/*
 * Callback reporting a quantity change for the cart item at a given list position.
 */
package app.cart2;

import com.evvivan.model.CartProduct;

import org.jetbrains.annotations.NotNull;

public interface CartQuantityListener {
    void onCartProductQuantityChanged(int position, @NotNull CartProduct cartProduct, @NotNull QuantityAction quantityAction);
}
