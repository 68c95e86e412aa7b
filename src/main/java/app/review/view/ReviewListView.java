/*
 * Lets a presenter hand a complete list of reviews to a view in one call.
 */
package app.review.view;

import com.evvivan.model.review.Review;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ReviewListView {
   void setReviewList(@NotNull List<Review> reviews);
}
