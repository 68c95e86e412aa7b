/*
 * Presenter contract for a list of reviews: a first load, a cursor-based next load and a delete by
 * productReviewId, each given a token. It adds these to BaseContract's view attach and detach,
 * error handler and CompositeDisposable for Rx subscriptions, and it exposes the list's two
 * adapter objects.
 */
package app.review.done;

import app.adapter2.ReviewDoneListView;
import app.adapter2.ReviewLoadingView;
import app.base.BaseContract;
import app.base.BaseView;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public interface ReviewDonePresenter extends BaseContract {
    void reviewDoneFirst(@NotNull String token);

    void reviewDoneMore(@NotNull String token, int cursor);

    void reviewDelete(@NotNull String token, int productReviewId);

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
    ReviewDoneListView getMReviewDoneAdapterModel();

    @NotNull
    ReviewLoadingView getMReviewDoneAdapterView();
}
