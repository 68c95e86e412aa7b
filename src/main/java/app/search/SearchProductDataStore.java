/*
 * Storage contract for product search state: filter data, a today-delivery flag, filter options,
 * the detail product and recommended products, each with a getter and a save method, plus the
 * keyword and recommendation getters from SearchRecommendView. addMoreProduct and
 * saveDetailProduct both take a SearchDetailProduct but are separate operations.
 */
package app.search;

import com.evvivan.model.FilterData;
import com.evvivan.model.Product;
import com.evvivan.model.SearchDetailProduct;
import com.evvivan.model.SearchRecommend;
import com.evvivan.model.filter.FilterModel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.brand.data.SearchRecommendView;

public interface SearchProductDataStore extends SearchRecommendView {
    @NotNull
    FilterData getDetailProductFilterData();
    void saveDetailProductFilterData(@NotNull FilterData filterData);
    /**
     * Primitive boolean, so there is no unset state; it reads either true or false.
     */
    boolean getDetailProductTodayDelivery();
    void saveDetailProductTodayDelivery(boolean result);
    void saveDetailProductFilterOptions(@NotNull ArrayList<FilterModel> options);
    @NotNull
    ArrayList<FilterModel> getDetailProductFilterOptions();
    @NotNull
    SearchDetailProduct getDetailProduct();
    /**
     * The only nullable getter here: callers must handle null recommended products, while every
     * other reference getter is annotated non-null.
     */
    @Nullable
    ArrayList<Product> getRecommendProduct();
    void saveRecommendProduct(@NotNull ArrayList<Product> products);
    void saveDetailProduct(@NotNull SearchDetailProduct detailProduct);
    void addMoreProduct(@NotNull SearchDetailProduct detailProduct);
    /**
     * Narrowed to non-null by the annotation here, together with getRecommendData below.
     */
    @Override
    @NotNull
    String getDetailKeyword();
    @Override
    @NotNull
    SearchRecommend getRecommendData();
}
