/*
 * Presenter contract for product search. A first search by keyword, a request for more by page
 * number and a sort and filtering request each have their own SearchDetail handler. It also holds
 * filter data, handles a like on a Product at a list position, reports whether detail and
 * recommended results are empty, returns a list of popular strings and saves a detail product.
 */
package app.search;

import com.evvivan.model.FilterData;
import com.evvivan.model.Product;
import com.evvivan.model.SearchDetail;
import com.evvivan.model.SearchDetailProduct;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.base.BaseContract;
import app.base.BaseView;

public interface SearchProductPresenter extends BaseContract {
    @NotNull
    SearchDetail getDetailData();
    @NotNull
    FilterData getFilterData();
    void saveFilterData(@NotNull FilterData filterData);
    void firstSearchProduct(@NotNull String keyword);
    /**
     * Takes only a page number, so the keyword must come from state the implementer already holds.
     */
    void moreSearchProduct(int page);
    /**
     * No parameters: any sort or filter input must come from state the implementer holds, such as
     * the filter data set through saveFilterData.
     */
    void sortFilteringProduct();
    void onLikeClick(@NotNull Product model, int position);
    boolean isDetailEmpty();
    boolean isRecommendEmpty();
    @NotNull
    ArrayList<String> getPopularList();
    @Override
    @NotNull
    CompositeDisposable getMCompositeDisposable();
    @Override
    void handleError(@NotNull Throwable throwable);
    /**
     * Three handlers, one for each request kind: first search, sort and filtering, and more
     * products.
     */
    void handleSearchResultResponse(@NotNull SearchDetail detail);
    void handleSortFilteringResultResponse(@NotNull SearchDetail detail);
    void handleMoreProductResponse(@NotNull SearchDetail detail);
    @Override
    void attachView(@NotNull BaseView baseView);
    void saveDetailProduct(@NotNull SearchDetailProduct product);
    @Override
    void detachView();
}
