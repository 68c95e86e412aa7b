/*
 * Wraps the product_review layout, whose ConstraintLayout root holds 30 child views exposed as
 * public fields. They include text views, image views, nested layouts, three Guidelines, a
 * StarRatingView, a TagReadMoreTextView, a TabLayout and a ViewPager2. inflate builds the tree and
 * passes its root to bind. bind looks up every child by id in field order and returns a binding
 * only when all 30 are found; otherwise it throws a NullPointerException naming the first missing
 * id. The private constructor only stores what bind collected, so no binding exists with a field
 * unset.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvivan.view.widget.review.StarRatingView;
import com.evvivan.view.widget.tag.TagReadMoreTextView;
import com.google.android.material.tabs.TabLayout;

import app.R;

public final class ProductReviewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout, so callers get the concrete root
   * type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so bind makes no widget-specific cast for this id and any view class
   * is accepted under account_divider.
   */
  @NonNull
  public final View accountDivider;

  @NonNull
  public final TextView accountTextView;

  @NonNull
  public final ConstraintLayout colorInfoLayout;

  @NonNull
  public final TextView colorTextView;

  /**
   * Guidelines are looked up and held like any other child, so a layout without one of the three
   * makes bind throw.
   */
  @NonNull
  public final Guideline guilde01;

  @NonNull
  public final Guideline guilde02;

  @NonNull
  public final Guideline guilde03;

  @NonNull
  public final TextView likeCountTextView;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View materialBottomArea;

  @NonNull
  public final ConstraintLayout materialInfoLayout;

  @NonNull
  public final TextView materialTextView;

  @NonNull
  public final ConstraintLayout pinInfoLayout;

  @NonNull
  public final TextView postEarringTextView;

  @NonNull
  public final View productInfoDivider;

  @NonNull
  public final ConstraintLayout productInfoLayout;

  @NonNull
  public final ImageView productLikeButton;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productOptionTextView;

  @NonNull
  public final TextView productStoreTextView;

  @NonNull
  public final TextView reviewDateTextView;

  @NonNull
  public final ConstraintLayout reviewInfoLayout;

  @NonNull
  public final TextView reviewLabel;

  @NonNull
  public final ImageView reviewLikeButton;

  @NonNull
  public final TextView reviewProductTextView;

  /**
   * Custom view types such as this one take their type from the generic result of
   * findChildViewById. A view of another class under star_rating_view therefore fails in bind with
   * a ClassCastException, not with the missing-id message.
   */
  @NonNull
  public final StarRatingView starRatingView;

  @NonNull
  public final TagReadMoreTextView tagContent;

  /**
   * Held as a field separate from tagFeedViewPager; nothing in this class connects the two.
   */
  @NonNull
  public final TabLayout tagFeedIndicator;

  @NonNull
  public final ViewPager2 tagFeedViewPager;

  /**
   * Stores all 31 references as given with no checks; bind is the only caller, and it passes them
   * only after finding each one non-null.
   */
  private ProductReviewBinding(@NonNull ConstraintLayout rootView, @NonNull View accountDivider,
      @NonNull TextView accountTextView, @NonNull ConstraintLayout colorInfoLayout,
      @NonNull TextView colorTextView, @NonNull Guideline guilde01, @NonNull Guideline guilde02,
      @NonNull Guideline guilde03, @NonNull TextView likeCountTextView,
      @NonNull LinearLayout likeLayout, @NonNull LinearLayout linearLayout,
      @NonNull View materialBottomArea, @NonNull ConstraintLayout materialInfoLayout,
      @NonNull TextView materialTextView, @NonNull ConstraintLayout pinInfoLayout,
      @NonNull TextView postEarringTextView, @NonNull View productInfoDivider,
      @NonNull ConstraintLayout productInfoLayout, @NonNull ImageView productLikeButton,
      @NonNull TextView productNameTextView, @NonNull TextView productOptionTextView,
      @NonNull TextView productStoreTextView, @NonNull TextView reviewDateTextView,
      @NonNull ConstraintLayout reviewInfoLayout, @NonNull TextView reviewLabel,
      @NonNull ImageView reviewLikeButton, @NonNull TextView reviewProductTextView,
      @NonNull StarRatingView starRatingView, @NonNull TagReadMoreTextView tagContent,
      @NonNull TabLayout tagFeedIndicator, @NonNull ViewPager2 tagFeedViewPager) {
    this.rootView = rootView;
    this.accountDivider = accountDivider;
    this.accountTextView = accountTextView;
    this.colorInfoLayout = colorInfoLayout;
    this.colorTextView = colorTextView;
    this.guilde01 = guilde01;
    this.guilde02 = guilde02;
    this.guilde03 = guilde03;
    this.likeCountTextView = likeCountTextView;
    this.likeLayout = likeLayout;
    this.linearLayout = linearLayout;
    this.materialBottomArea = materialBottomArea;
    this.materialInfoLayout = materialInfoLayout;
    this.materialTextView = materialTextView;
    this.pinInfoLayout = pinInfoLayout;
    this.postEarringTextView = postEarringTextView;
    this.productInfoDivider = productInfoDivider;
    this.productInfoLayout = productInfoLayout;
    this.productLikeButton = productLikeButton;
    this.productNameTextView = productNameTextView;
    this.productOptionTextView = productOptionTextView;
    this.productStoreTextView = productStoreTextView;
    this.reviewDateTextView = reviewDateTextView;
    this.reviewInfoLayout = reviewInfoLayout;
    this.reviewLabel = reviewLabel;
    this.reviewLikeButton = reviewLikeButton;
    this.reviewProductTextView = reviewProductTextView;
    this.starRatingView = starRatingView;
    this.tagContent = tagContent;
    this.tagFeedIndicator = tagFeedIndicator;
    this.tagFeedViewPager = tagFeedViewPager;
  }

  /**
   * Returns the same view that bind received, so views found from it are the same objects held in
   * the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout params are not taken from any parent
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so root is the layout's own ConstraintLayout and not the parent;
    // a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.product_review, parent, false);
    // attachToParent of true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child throws only once the view is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ProductReviewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the exception after the block can name whichever lookup
    // failed.
    int id;
    // Every null lookup breaks out of this block; only a run that finds all 30 views reaches the
    // return inside it.
    missingId: {
      id = R.id.account_divider;
      View accountDivider = ViewBindings.findChildViewById(rootView, id);
      if (accountDivider == null) {
        break missingId;
      }

      id = R.id.account_text_view;
      TextView accountTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTextView == null) {
        break missingId;
      }

      id = R.id.color_info_layout;
      ConstraintLayout colorInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorInfoLayout == null) {
        break missingId;
      }

      id = R.id.color_text_view;
      TextView colorTextView = ViewBindings.findChildViewById(rootView, id);
      if (colorTextView == null) {
        break missingId;
      }

      // The guideline ids are checked one after another. If guilde02 were absent, the message
      // would name guilde02, and guilde03 would never be checked.
      id = R.id.guilde01;
      Guideline guilde01 = ViewBindings.findChildViewById(rootView, id);
      if (guilde01 == null) {
        break missingId;
      }

      id = R.id.guilde02;
      Guideline guilde02 = ViewBindings.findChildViewById(rootView, id);
      if (guilde02 == null) {
        break missingId;
      }

      id = R.id.guilde03;
      Guideline guilde03 = ViewBindings.findChildViewById(rootView, id);
      if (guilde03 == null) {
        break missingId;
      }

      id = R.id.like_count_text_view;
      TextView likeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTextView == null) {
        break missingId;
      }

      id = R.id.like_layout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.material_bottom_area;
      View materialBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (materialBottomArea == null) {
        break missingId;
      }

      id = R.id.material_info_layout;
      ConstraintLayout materialInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialInfoLayout == null) {
        break missingId;
      }

      id = R.id.material_text_view;
      TextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.pin_info_layout;
      ConstraintLayout pinInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinInfoLayout == null) {
        break missingId;
      }

      id = R.id.post_earring_text_view;
      TextView postEarringTextView = ViewBindings.findChildViewById(rootView, id);
      if (postEarringTextView == null) {
        break missingId;
      }

      id = R.id.product_info_divider;
      View productInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (productInfoDivider == null) {
        break missingId;
      }

      id = R.id.product_info_layout;
      ConstraintLayout productInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayout == null) {
        break missingId;
      }

      id = R.id.product_like_button;
      ImageView productLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (productLikeButton == null) {
        break missingId;
      }

      id = R.id.product_name_text_view;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.product_option_text_view;
      TextView productOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (productOptionTextView == null) {
        break missingId;
      }

      id = R.id.product_store_text_view;
      TextView productStoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (productStoreTextView == null) {
        break missingId;
      }

      id = R.id.review_date_text_view;
      TextView reviewDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewDateTextView == null) {
        break missingId;
      }

      id = R.id.review_info_layout;
      ConstraintLayout reviewInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewInfoLayout == null) {
        break missingId;
      }

      id = R.id.review_label;
      TextView reviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewLabel == null) {
        break missingId;
      }

      id = R.id.review_like_button;
      ImageView reviewLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewLikeButton == null) {
        break missingId;
      }

      id = R.id.review_product_text_view;
      TextView reviewProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewProductTextView == null) {
        break missingId;
      }

      id = R.id.star_rating_view;
      StarRatingView starRatingView = ViewBindings.findChildViewById(rootView, id);
      if (starRatingView == null) {
        break missingId;
      }

      // The cast to TagReadMoreTextView happens on assignment; another view class under
      // tag_content throws a ClassCastException before the null check.
      id = R.id.tag_content;
      TagReadMoreTextView tagContent = ViewBindings.findChildViewById(rootView, id);
      if (tagContent == null) {
        break missingId;
      }

      id = R.id.tag_feed_indicator;
      TabLayout tagFeedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tagFeedIndicator == null) {
        break missingId;
      }

      // This is the last lookup; passing its check means all 30 ids resolved to views.
      id = R.id.tag_feed_view_pager;
      ViewPager2 tagFeedViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tagFeedViewPager == null) {
        break missingId;
      }

      // rootView itself is never searched: it is cast to ConstraintLayout, which fails with a
      // ClassCastException if the layout's root is another type.
      return new ProductReviewBinding((ConstraintLayout) rootView, accountDivider, accountTextView,
          colorInfoLayout, colorTextView, guilde01, guilde02, guilde03, likeCountTextView,
          likeLayout, linearLayout, materialBottomArea, materialInfoLayout, materialTextView,
          pinInfoLayout, postEarringTextView, productInfoDivider, productInfoLayout,
          productLikeButton, productNameTextView, productOptionTextView, productStoreTextView,
          reviewDateTextView, reviewInfoLayout, reviewLabel, reviewLikeButton, reviewProductTextView,
          starRatingView, tagContent, tagFeedIndicator, tagFeedViewPager);
    }
    // Reached only through a break. getResourceName expands the id into "package:id/name", for
    // example the review_label entry if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to catch this
    // case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
