/*
 * Presenter contract for review search: firstSearchReview starts with a keyword, moreSearchReview
 * asks for a page with the keyword passed again, and reviewLike acts on a single review. Results
 * come back through the handle…Response methods.
 */
package app.search;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.SearchDetail;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface SearchReviewPresenter extends BaseContract {
    @Override
    void attachView(@NotNull BaseView view);

    @Override
    void detachView();

    void firstSearchReview(@NotNull String keyword);

    @NotNull
    SearchDetail getDetailData();

    @Override
    @NotNull
    CompositeDisposable getMCompositeDisposable();

    @NotNull
    ArrayList<String> getPopularList();

    @Override
    void handleError(@NotNull Throwable throwable);

    void handleMoreReviewResponse(@NotNull SearchDetail searchDetail);

    void handleSearchResultResponse(@NotNull SearchDetail searchDetail);

    boolean isDetailEmpty();

    boolean isRecommendEmpty();

    void moreSearchReview(@NotNull String keyword, int page);

    /**
     * Carries the same position and itemPosition pair as removeReviewItem in the review holders,
     * alongside the review id, like type and number.
     */
    void reviewLike(@NotNull String reviewId, @NotNull String likeType, int reviewNo, int position, int itemPosition);
}
