/*
 * Presenter contract for event search: firstSearchEvent searches a keyword, moreSearchEvent asks
 * for a page, and the matching handle…Response methods take the SearchDetail results. Attach,
 * detach, error handling and the CompositeDisposable are re-declared from BaseContract.
 */
package app.search;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.SearchDetail;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface SearchEventPresenter extends BaseContract {
    @Override
    void attachView(@NotNull BaseView view);

    @Override
    void detachView();

    void firstSearchEvent(@NotNull String keyword);

    @NotNull
    SearchDetail getDetailData();

    @Override
    @NotNull
    CompositeDisposable getMCompositeDisposable();

    @NotNull
    ArrayList<String> getPopularList();

    @Override
    void handleError(@NotNull Throwable throwable);

    void handleMoreEventResponse(@NotNull SearchDetail searchDetail);

    void handleSearchResultResponse(@NotNull SearchDetail searchDetail);

    boolean isDetailEmpty();

    boolean isRecommendEmpty();

    /**
     * Unlike the review presenter, this takes only a page number and no keyword.
     */
    void moreSearchEvent(int page);
}
