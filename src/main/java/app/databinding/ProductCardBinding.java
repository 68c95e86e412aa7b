/*
 * Collects the product card's views by id into final fields so a card can be filled without
 * repeated lookups. inflate creates the layout unattached, adds it to the parent only on request,
 * then calls bind. bind finds the eight descendant views one by one and throws naming the first
 * missing id. The container field is the root itself, so it and getRoot return the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.view.widget.common.ProductPriceView;
import com.evvivan.view.widget.common.SquareImageView;

public final class ProductCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandProductLikeTv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView mBrandNameTextView;

  /**
   * Same object as rootView, cast once in bind.
   */
  @NonNull
  public final LinearLayout mContainerLayout;

  @NonNull
  public final LinearLayout mContentsLayout;

  @NonNull
  public final TextView mGiftBadge;

  @NonNull
  public final SquareImageView mImageView;

  @NonNull
  public final TextView mNameTextView;

  @NonNull
  public final ProductPriceView mPriceContainerLayout;

  private ProductCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brandProductLikeTv, @NonNull ImageView likeIv,
      @NonNull TextView mBrandNameTextView, @NonNull LinearLayout mContainerLayout,
      @NonNull LinearLayout mContentsLayout, @NonNull TextView mGiftBadge,
      @NonNull SquareImageView mImageView, @NonNull TextView mNameTextView,
      @NonNull ProductPriceView mPriceContainerLayout) {
    this.rootView = rootView;
    this.brandProductLikeTv = brandProductLikeTv;
    this.likeIv = likeIv;
    this.mBrandNameTextView = mBrandNameTextView;
    this.mContainerLayout = mContainerLayout;
    this.mContentsLayout = mContentsLayout;
    this.mGiftBadge = mGiftBadge;
    this.mImageView = mImageView;
    this.mNameTextView = mNameTextView;
    this.mPriceContainerLayout = mPriceContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so the view passed to bind is the card root,
    // not the parent.
    View root = inflater.inflate(R.layout.product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id still set to that view, so
    // later views are not searched.
    missingId: {
      id = R.id.brand_product_like_tv;
      TextView brandProductLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (brandProductLikeTv == null) {
        break missingId;
      }

      id = R.id.like_iv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.mBrandNameTextView;
      TextView mBrandNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mBrandNameTextView == null) {
        break missingId;
      }

      // The root is not looked up because it is the container itself, so no null check applies,
      // and a root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout mContainerLayout = (LinearLayout) rootView;

      id = R.id.mContentsLayout;
      LinearLayout mContentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentsLayout == null) {
        break missingId;
      }

      id = R.id.mGiftBadge;
      TextView mGiftBadge = ViewBindings.findChildViewById(rootView, id);
      if (mGiftBadge == null) {
        break missingId;
      }

      // The lookup is typed by the variable it is assigned to; a view with this id but of another
      // class fails with ClassCastException rather than returning null.
      id = R.id.mImageView;
      SquareImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mNameTextView;
      TextView mNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mNameTextView == null) {
        break missingId;
      }

      id = R.id.mPriceContainerLayout;
      ProductPriceView mPriceContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceContainerLayout == null) {
        break missingId;
      }

      return new ProductCardBinding((LinearLayout) rootView, brandProductLikeTv, likeIv,
          mBrandNameTextView, mContainerLayout, mContentsLayout, mGiftBadge, mImageView,
          mNameTextView, mPriceContainerLayout);
    }
    // Reached only through a break, so id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
