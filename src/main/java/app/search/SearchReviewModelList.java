/*
 * List holder contract for review detail results. Besides setting and adding data, it can drop an
 * item by two indexes, store the keyword and update a like status by position.
 */
package app.search;

import app.brand.data.ModelListHolder;

import com.evvivan.model.SearchDetailReview;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SearchReviewModelList extends ModelListHolder {
    void addData(@NotNull SearchDetailReview searchDetailReview);

    @Override
    @NotNull
    List getModelList();

    boolean isEmpty();

    void removeReviewItem(int position, int itemPosition);

    void setData(@NotNull SearchDetailReview searchDetailReview);

    void setKeyword(@NotNull String keyword);

    void updateLikeStatus(int position, int likeStatus);
}
