/*
 * Presenter contract for tag search: firstSearchTag searches a keyword, moreSearchTag asks for a
 * page by number only, and the two handle…Response methods take the SearchDetail results.
 */
package app.search;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.SearchDetail;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface SearchTagPresenter extends BaseContract {
    @Override
    void attachView(@NotNull BaseView view);

    @Override
    void detachView();

    void firstSearchTag(@NotNull String keyword);

    @NotNull
    SearchDetail getDetailData();

    @Override
    @NotNull
    CompositeDisposable getMCompositeDisposable();

    @NotNull
    ArrayList<String> getPopularList();

    @Override
    void handleError(@NotNull Throwable throwable);

    void handleMoreTagResponse(@NotNull SearchDetail searchDetail);

    void handleSearchResultResponse(@NotNull SearchDetail searchDetail);

    /**
     * Detail data and recommended data each have their own empty check.
     */
    boolean isDetailEmpty();

    boolean isRecommendEmpty();

    void moreSearchTag(int page);
}
