/*
 * Holder of a Product list with a raw model list. setData and addData take product lists, and
 * getData returns a non-null ArrayList. onUpdateLikeData keys a like status by product id, while
 * onChangedItem pairs a product with a position.
 */
package app.adapter2;

import com.evvivan.model.Product;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.brand.data.ModelListHolder;

public interface ProductListView extends ModelListHolder {

    void addData(@NotNull List<Product> list);

    void clearData();

    @NotNull
    ArrayList<Product> getData();

    @Override
    @NotNull
    List getModelList();

    boolean isEmpty();

    void onChangedItem(@NotNull Product product, int position);

    void onUpdateLikeData(int productId, int likeStatus);

    void releaseProductLikeStatus();

    void setData(@NotNull List<Product> list);
}
