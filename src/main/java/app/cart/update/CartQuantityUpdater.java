/*
 * Declares an operation that updates the quantity of one cart product, identified by an id, and
 * produces an Outcome.
 */
package app.cart.update;

import app.error.Outcome;

import com.evvivan.model.CartProduct;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CartQuantityUpdater {
   /**
    * The Kotlin coroutine calling form returns Object because a suspending call may return the
    * suspension marker instead of the Outcome. In that case the Outcome arrives later through the
    * continuation.
    */
   @NotNull
   Object updateCartProductQuantity(@NotNull String id, @NotNull CartProduct cartProduct, @NotNull Continuation<? super Outcome> continuation);
}
