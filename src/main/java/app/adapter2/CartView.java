/*
 * Extends ProductGroupView for a cart. Besides the inherited Integer-keyed group map and the
 * Parcelable setData, it exposes the non-null cart product list, the selected subset, and a cart
 * group that may be null. It also offers a brand name lookup by cart id that may return null.
 * LinkedHashMap keeps groups in insertion order.
 */
package app.adapter2;

import android.os.Parcelable;

import com.evvivan.model.CartProduct;
import com.evvivan.model.ProductGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CartView extends ProductGroupView {
    @Nullable
    String getBrandNameByCartId(int cartId);

    @Nullable
    ProductGroup getCartGroup();

    @NotNull
    ArrayList<CartProduct> getCartProductList();

    @Override
    @NotNull
    LinkedHashMap<Integer, ProductGroup.Group> getMGroupMap();

    @NotNull
    List<CartProduct> getSelectedItems();

    @Override
    void setData(@NotNull Parcelable parcelable);

    @Override
    void setMGroupMap(@NotNull LinkedHashMap<Integer, ProductGroup.Group> linkedHashMap);
}
