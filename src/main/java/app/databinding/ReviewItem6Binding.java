/*
 * Builds the view binding for review_item6, a review row with a LinearLayout root. The row holds
 * text views for content, date, store, product name and like count, plus a delete button, two
 * click layouts, a product image, and custom price, image-list and star-rating views. inflate
 * builds the tree and calls bind. bind looks up all twelve children by ID in field order and stops
 * at the first one missing with a NullPointerException that names it. Callers then reach each view
 * through its final field without repeating the lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.evvivan.view.widget.common.ImageListView;
import com.evvivan.view.widget.common.ProductPriceView;
import com.evvivan.view.widget.review.StarRatingView;

public final class ReviewItem6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final Button mDeleteButton;

  @NonNull
  public final TextView mLikeCountTextView;

  @NonNull
  public final LinearLayout mProductClickLayout;

  @NonNull
  public final ImageView mProductImageView;

  @NonNull
  public final LinearLayout mReviewClickLayout;

  @NonNull
  public final ProductPriceView priceView;

  @NonNull
  public final TextView prodcutTv;

  @NonNull
  public final ImageListView reviewImageList;

  @NonNull
  public final StarRatingView starRatingView;

  @NonNull
  public final TextView storeTv;

  /**
   * bind is the only caller, so all twelve views always come from the same tree as rootView.
   */
  private ReviewItem6Binding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView dateTv, @NonNull Button mDeleteButton,
      @NonNull TextView mLikeCountTextView, @NonNull LinearLayout mProductClickLayout,
      @NonNull ImageView mProductImageView, @NonNull LinearLayout mReviewClickLayout,
      @NonNull ProductPriceView priceView, @NonNull TextView prodcutTv,
      @NonNull ImageListView reviewImageList, @NonNull StarRatingView starRatingView,
      @NonNull TextView storeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.mDeleteButton = mDeleteButton;
    this.mLikeCountTextView = mLikeCountTextView;
    this.mProductClickLayout = mProductClickLayout;
    this.mProductImageView = mProductImageView;
    this.mReviewClickLayout = mReviewClickLayout;
    this.priceView = priceView;
    this.prodcutTv = prodcutTv;
    this.reviewImageList = reviewImageList;
    this.starRatingView = starRatingView;
    this.storeTv = storeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewItem6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.review_item6, parent, false);
    // Attaching by hand requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewItem6Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in field order, so when several views are missing only the first in that order
    // is reported.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.mDeleteButton;
      // findChildViewById is generic. If the view under this ID is not a Button, the implicit cast
      // throws ClassCastException instead of breaking out.
      Button mDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteButton == null) {
        break missingId;
      }

      id = R.id.mLikeCountTextView;
      TextView mLikeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (mLikeCountTextView == null) {
        break missingId;
      }

      id = R.id.mProductClickLayout;
      LinearLayout mProductClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (mProductClickLayout == null) {
        break missingId;
      }

      id = R.id.mProductImageView;
      ImageView mProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (mProductImageView == null) {
        break missingId;
      }

      id = R.id.mReviewClickLayout;
      LinearLayout mReviewClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (mReviewClickLayout == null) {
        break missingId;
      }

      id = R.id.priceView;
      // Custom view types resolve the same way: the layout must declare a ProductPriceView, or a
      // subclass of it, under this ID.
      ProductPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.prodcutTv;
      TextView prodcutTv = ViewBindings.findChildViewById(rootView, id);
      if (prodcutTv == null) {
        break missingId;
      }

      id = R.id.reviewImageList;
      ImageListView reviewImageList = ViewBindings.findChildViewById(rootView, id);
      if (reviewImageList == null) {
        break missingId;
      }

      id = R.id.starRatingView;
      StarRatingView starRatingView = ViewBindings.findChildViewById(rootView, id);
      if (starRatingView == null) {
        break missingId;
      }

      id = R.id.storeTv;
      TextView storeTv = ViewBindings.findChildViewById(rootView, id);
      if (storeTv == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has passed, and it throws
      // ClassCastException if review_item6's root is not a LinearLayout.
      return new ReviewItem6Binding((LinearLayout) rootView, contentTv, dateTv, mDeleteButton,
          mLikeCountTextView, mProductClickLayout, mProductImageView, mReviewClickLayout,
          priceView, prodcutTv, reviewImageList, starRatingView, storeTv);
    }
    // For example, if the first ten lookups succeed and starRatingView is absent, id holds its ID.
    // getResourceName then returns the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
