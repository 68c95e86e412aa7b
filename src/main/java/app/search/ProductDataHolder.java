/*
 * Takes a non-null SearchDetailProduct and reports whether the held product data is empty.
 */
package app.search;

import com.evvivan.model.SearchDetailProduct;

import org.jetbrains.annotations.NotNull;

public interface ProductDataHolder {

    void setData(@NotNull SearchDetailProduct data);

    boolean isEmpty();
}
