/*
 * Review search detail view contract: saveDetailReview stores a result, addMoreReview adds a later
 * page, and recommended reviews sit in their own list, which may be null, unlike getDetailReview.
 */
package app.search;

import app.brand.data.SearchRecommendView;

import com.evvivan.model.ReviewSearch;
import com.evvivan.model.SearchDetailReview;
import com.evvivan.model.SearchRecommend;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchReviewDetailView extends SearchRecommendView {
    void addMoreReview(@NotNull SearchDetailReview searchDetailReview);

    @Override
    @NotNull
    String getDetailKeyword();

    @NotNull
    SearchDetailReview getDetailReview();

    @Override
    @NotNull
    SearchRecommend getRecommendData();

    @Nullable
    ArrayList<ReviewSearch> getRecommendReview();

    void saveDetailReview(@NotNull SearchDetailReview searchDetailReview);

    /**
     * Takes the whole list of recommended reviews at once.
     */
    void saveRecommendReview(@NotNull ArrayList<ReviewSearch> reviews);
}
