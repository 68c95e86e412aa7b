/*
 * Extends ProductAdapterView with getRemoveItemIndex, which maps a non-null cart product to an int
 * index; the other methods only redeclare inherited ones.
 */
package app.adapter2;

import com.evvivan.model.CartProduct;

import org.jetbrains.annotations.NotNull;

public interface CartProductAdapterView extends ProductAdapterView {
    int getRemoveItemIndex(@NotNull CartProduct cartProduct);

    @Override
    void notifyAdapter();

    @Override
    void notifyProductItemChanged(int position);

    @Override
    void notifyProductItemRemoved(int position);
}
