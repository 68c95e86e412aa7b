/*
 * Holder contract for a nullable SearchRecommend that is set whole and can have one review item
 * removed by a pair of indexes.
 */
package app.search;

import com.evvivan.model.SearchRecommend;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReviewRecommendHolder {
    @Nullable
    SearchRecommend getData();

    boolean isEmpty();

    void removeReviewItem(int position, int itemPosition);

    void setData(@NotNull SearchRecommend searchRecommend);
}
