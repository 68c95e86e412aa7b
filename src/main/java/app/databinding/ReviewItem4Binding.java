/*
 * Holds typed references to the three child views of the review_item4 layout. The two inflate
 * overloads inflate the layout, adding it to the parent only afterwards when asked, and then call
 * bind. bind looks up each child by id in order; at the first missing view it throws a
 * NullPointerException that names that view's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.view.R;

/**
 * The references are final and filled only by bind, so each binding instance matches the view tree
 * it was created from.
 */
public final class ReviewItem4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recommendReviewProduct;

  @NonNull
  public final ImageView reviewIv;

  @NonNull
  public final TextView reviewText;

  /**
   * Private, so bind is the only place that creates an instance, and only after all three views
   * have been found.
   */
  private ReviewItem4Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recommendReviewProduct, @NonNull ImageView reviewIv,
      @NonNull TextView reviewText) {
    this.rootView = rootView;
    this.recommendReviewProduct = recommendReviewProduct;
    this.reviewIv = reviewIv;
    this.reviewText = reviewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root manually afterwards. If
    // attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.review_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewItem4Binding bind(@NonNull View rootView) {
    // Holds the id looked up most recently, so after a break it names the view that was missing.
    int id;
    // Any missing view breaks out of this labeled block to the error path; only when all three are
    // found does the method return inside it.
    missingId: {
      id = R.id.recommend_review_product;
      TextView recommendReviewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recommendReviewProduct == null) {
        break missingId;
      }

      id = R.id.review_iv;
      ImageView reviewIv = ViewBindings.findChildViewById(rootView, id);
      if (reviewIv == null) {
        break missingId;
      }

      id = R.id.review_text;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ReviewItem4Binding((ConstraintLayout) rootView, recommendReviewProduct, reviewIv,
          reviewText);
    }
    // getResourceName returns the full package:type/name form, so the exception message shows
    // which view id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
