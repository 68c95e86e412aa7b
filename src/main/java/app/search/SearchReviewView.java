/*
 * Review list view: it takes review data with a like count given as a String, a keyword and tag
 * counts, reports whether it is empty, and removes a review by position and id.
 */
package app.search;

import com.evvivan.model.SearchDetailSub;

import org.jetbrains.annotations.NotNull;

public interface SearchReviewView {

    void setData(@NotNull SearchDetailSub detailSub, @NotNull String likeCount);

    void setKeyword(@NotNull String keyword);

    boolean isEmptyData();

    void updateTagCount(int id, int selected, int total);

    void removeReviewItem(int position, int reviewId);
}
