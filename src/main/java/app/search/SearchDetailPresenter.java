package app.search;

import com.evvivan.model.SearchDetail;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

import app.base.BaseContract;
import app.base.BaseView;

public interface SearchDetailPresenter extends BaseContract {

    @NotNull
    SearchDetail getDetailData();

    boolean isEmptyData();

    void searchData(@NotNull String keyword);

    /**
     * reviewKey and reviewId arrive as Strings. position and likeStatus match the int pair taken
     * by the views' updateLikeStatus.
     */
    void reviewLike(@NotNull String reviewKey, @NotNull String reviewId, int position, int likeStatus);

    void handleSearchResultResponse(@NotNull SearchDetail detail);

    @Override
    @NotNull
    CompositeDisposable getMCompositeDisposable();

    @Override
    void handleError(@NotNull Throwable throwable);

    @Override
    void attachView(@NotNull BaseView baseView);

    @Override
    void detachView();
}
