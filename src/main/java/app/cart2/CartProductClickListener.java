/*
 * Callback fired with the CartProduct that the user tapped.
 */
package app.cart2;

import com.evvivan.model.CartProduct;

import org.jetbrains.annotations.NotNull;

public interface CartProductClickListener {
    void onClick(@NotNull CartProduct cartProduct);
}
