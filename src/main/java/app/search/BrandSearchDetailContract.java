/*
 * Declares the presenter contract for a brand search detail screen. It attaches to a BaseView,
 * starts a search by keyword, loads further pages by page number, and takes SearchDetail responses
 * through its two handlers. It also reports whether recommendations or details are empty, and
 * exposes the popular list, the detail data and a CompositeDisposable.
 */
package app.search;

import com.evvivan.model.SearchDetail;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.base.BaseContract;
import app.base.BaseView;

public interface BrandSearchDetailContract extends BaseContract {
    @Override
    void attachView(@NotNull BaseView baseView);

    @Override
    void detachView();

    void firstSearchBrand(@NotNull String keyword);

    boolean isRecommendEmpty();

    boolean isDetailEmpty();

    void handleSearchResultResponse(@NotNull SearchDetail data);

    void moreSearchBrand(int currentPage);

    void handleMoreBrandResponse(@NotNull SearchDetail data);

    @NotNull
    ArrayList<String> getPopularList();

    @NotNull
    SearchDetail getDetailData();

    @Override
    void handleError(@NotNull Throwable throwable);

    @Override
    @NotNull
    CompositeDisposable getMCompositeDisposable();
}
