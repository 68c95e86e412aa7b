/*
 * setTagDetailItems and addTagDetailItems take non-null item lists, while removeReviewItem takes
 * both a review id and a position.
 */
package app.adapter2;

import com.evvivan.model.tag.TagDetailItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TagDetailListView {

    void addTagDetailItems(@NotNull List<TagDetailItem> list);

    void removeReviewItem(int reviewId, int position);

    void setTagDetailItems(@NotNull List<TagDetailItem> list);
}
