/*
 * Has the three TagDetailListView methods without extending it. It adds like status updates keyed
 * by product id and by review id, each with an int status.
 */
package app.adapter2;

import com.evvivan.model.tag.TagDetailItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TagDetailView {

    void addTagDetailItems(@NotNull List<TagDetailItem> list);

    void removeReviewItem(int reviewId, int position);

    void setTagDetailItems(@NotNull List<TagDetailItem> list);

    void updateProductLikeStatus(int productId, int status);

    void updateReviewLikeStatus(int reviewId, int status);
}
