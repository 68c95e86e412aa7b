/*
 * Cart callbacks for deleting one item at a position, deleting a list of selected items, and
 * reacting to empty data.
 */
package app.brand.data;

import com.evvivan.model.CartProduct;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface CartListener {
    void onEmptyDataFun();
    void onDeleteCartItem(@NotNull CartProduct cartProduct, int pickPosition);
    void onSelectedDeleteCartItems(@NotNull ArrayList<CartProduct> selectedItems);
}
