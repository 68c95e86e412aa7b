/*
 * List model for Review items. It offers set and add operations for a whole list, per-item like
 * updates, and removal keyed by an id and a like value. ModelListHolder's getModelList exposes the
 * items.
 */
package app.review.done;

import app.brand.data.ModelListHolder;

import com.evvivan.model.review.Review;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ReviewLikeListAdapterModel extends ModelListHolder {
    void setReviewLikeList(@NotNull List<Review> list);

    void addReviewLikeList(@NotNull List<Review> list);

    void updateReviewLikeStatus(int id, int like);

    void removeReviewItem(int id, int like);

    @Override
    @NotNull
    List getModelList();
}
