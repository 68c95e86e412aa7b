/*
 * Presenter contract for liked reviews: a first load and a cursor-based next load, each given a
 * token, and reviewLike to change a like. BaseContract adds view attach and detach, error handling
 * and the CompositeDisposable, and two getters hand out the list's adapter model and adapter view.
 */
package app.review.done;

import app.base.BaseContract;
import app.base.BaseView;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public interface ReviewLikePresenter extends BaseContract {
    void reviewLikeListFirst(@NotNull String token);

    void reviewLikeListMore(@NotNull String token, int cursor);

    /**
     * The like value is an int, the same type taken by the adapter model's updateReviewLikeStatus
     * and removeReviewItem.
     */
    void reviewLike(@NotNull String token, @NotNull String reviewBloggerId, int reviewId, int like);

    @Override
    void handleError(@NotNull Throwable error);

    @Override
    void attachView(@NotNull BaseView baseView);

    @Override
    void detachView();

    @Override
    @NotNull
    CompositeDisposable getMCompositeDisposable();

    @NotNull
    ReviewLikeListAdapterModel getMReviewLikeListListAdapterModel();

    @NotNull
    ReviewLikeListAdapterView getMReviewLikeListListAdapterView();
}
