/*
 * Presenter contract for recommended reviews: requestRecommendReview asks for data,
 * handleReviewResponse and saveData take a SearchReady, and getData gives a nullable
 * SearchRecommend next to an isEmptyData flag.
 */
package app.search;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.SearchReady;
import com.evvivan.model.SearchRecommend;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchReviewRecommendPresenter extends BaseContract {
    @Override
    void attachView(@NotNull BaseView view);

    @Override
    void detachView();

    /**
     * Callers must handle a null result here.
     */
    @Nullable
    SearchRecommend getData();

    @Override
    @NotNull
    CompositeDisposable getMCompositeDisposable();

    @Override
    void handleError(@NotNull Throwable throwable);

    void handleReviewResponse(@NotNull SearchReady searchReady);

    boolean isEmptyData();

    void requestRecommendReview();

    void saveData(@NotNull SearchReady searchReady);
}
