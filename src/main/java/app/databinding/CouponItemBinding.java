/*
 * Binds the coupon_item layout to one object that holds its badges, price and limit texts, check
 * icon, cover view and five included sub-layouts. Each included sub-layout is wrapped in its own
 * binding class. The inflate overloads all end in bind. bind checks the children in a fixed order
 * and builds the object only when every one is found. Because the constructor is private, bind is
 * the only way to get an instance, so every public field is non-null once one exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import com.evvivan.view.widget.common.CouponItemLayout;

public final class CouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout couponBadgeLayout;

  /**
   * An included layout, so this is the binding object for that layout and not the view itself; its
   * root view is reachable through the binding.
   */
  @NonNull
  public final LinearRootBinding couponBrandBtn;

  @NonNull
  public final ImageView couponCheckIv;

  /**
   * A custom view type. The generic lookup in bind casts the found view to this type, so a view
   * with this id but a different class throws ClassCastException instead of being reported as
   * missing.
   */
  @NonNull
  public final CouponItemLayout couponContainer;

  @NonNull
  public final TextView couponDeadlineTv;

  @NonNull
  public final TextView couponDescriptionTv;

  /**
   * Stored as a plain View, so any widget class with this id is accepted.
   */
  @NonNull
  public final View couponDisableCover;

  /**
   * Like couponBrandBtn, this is the binding of an included layout and not a view.
   */
  @NonNull
  public final DiscountPriceBinding couponDiscount;

  @NonNull
  public final SimpleRootBinding couponInUseBadge;

  @NonNull
  public final ConstraintLayout couponLimitLayout;

  @NonNull
  public final TextView couponLimitRemainDateTv;

  @NonNull
  public final TextView couponLimitRemainTermTv;

  @NonNull
  public final TextView couponLimitTermTv;

  @NonNull
  public final TextView couponNameTv;

  @NonNull
  public final TextView couponPriceSubTv;

  @NonNull
  public final TextView couponPriceTv;

  /**
   * The binding of an included layout, even though the name reads like a single badge view.
   */
  @NonNull
  public final BuyOptionSelectedItemBinding couponProductBadge;

  @NonNull
  public final RootLayoutBinding couponProductBtn;

  @NonNull
  public final View couponSeparateLine;

  /**
   * Private, so only bind creates instances. Arguments arrive in the same order as the lookups in
   * bind.
   */
  private CouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout couponBadgeLayout, @NonNull LinearRootBinding couponBrandBtn,
      @NonNull ImageView couponCheckIv, @NonNull CouponItemLayout couponContainer,
      @NonNull TextView couponDeadlineTv, @NonNull TextView couponDescriptionTv,
      @NonNull View couponDisableCover, @NonNull DiscountPriceBinding couponDiscount,
      @NonNull SimpleRootBinding couponInUseBadge, @NonNull ConstraintLayout couponLimitLayout,
      @NonNull TextView couponLimitRemainDateTv, @NonNull TextView couponLimitRemainTermTv,
      @NonNull TextView couponLimitTermTv, @NonNull TextView couponNameTv,
      @NonNull TextView couponPriceSubTv, @NonNull TextView couponPriceTv,
      @NonNull BuyOptionSelectedItemBinding couponProductBadge,
      @NonNull RootLayoutBinding couponProductBtn, @NonNull View couponSeparateLine) {
    this.rootView = rootView;
    this.couponBadgeLayout = couponBadgeLayout;
    this.couponBrandBtn = couponBrandBtn;
    this.couponCheckIv = couponCheckIv;
    this.couponContainer = couponContainer;
    this.couponDeadlineTv = couponDeadlineTv;
    this.couponDescriptionTv = couponDescriptionTv;
    this.couponDisableCover = couponDisableCover;
    this.couponDiscount = couponDiscount;
    this.couponInUseBadge = couponInUseBadge;
    this.couponLimitLayout = couponLimitLayout;
    this.couponLimitRemainDateTv = couponLimitRemainDateTv;
    this.couponLimitRemainTermTv = couponLimitRemainTermTv;
    this.couponLimitTermTv = couponLimitTermTv;
    this.couponNameTv = couponNameTv;
    this.couponPriceSubTv = couponPriceSubTv;
    this.couponPriceTv = couponPriceTv;
    this.couponProductBadge = couponProductBadge;
    this.couponProductBtn = couponProductBtn;
    this.couponSeparateLine = couponSeparateLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout parameters for the
    // root, and the root is returned unattached; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking not to attach lets the root's layout parameters come from
    // the parent, and the attach is left to the addView call below.
    View root = inflater.inflate(R.layout.coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every failed lookup breaks to the code after this block with id still set to the id being
    // checked; falling through to the return means all twenty children were found.
    missingId: {
      id = R.id.coupon_badge_layout;
      // findChildViewById is generic, and the variable's declared type fixes the cast; a view of
      // another class with this id fails with ClassCastException at this assignment.
      RelativeLayout couponBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponBadgeLayout == null) {
        break missingId;
      }

      id = R.id.coupon_brand_btn;
      View couponBrandBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponBrandBtn == null) {
        break missingId;
      }
      // The nested binding is built as soon as its include is found, before the next id is looked
      // up, so it exists before any later lookup can fail.
      LinearRootBinding couponBrandBtnBinding = LinearRootBinding.bind(couponBrandBtn);

      id = R.id.couponCheckIv;
      ImageView couponCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (couponCheckIv == null) {
        break missingId;
      }

      id = R.id.couponContainer;
      CouponItemLayout couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.couponDeadlineTv;
      TextView couponDeadlineTv = ViewBindings.findChildViewById(rootView, id);
      if (couponDeadlineTv == null) {
        break missingId;
      }

      id = R.id.couponDescriptionTv;
      TextView couponDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (couponDescriptionTv == null) {
        break missingId;
      }

      id = R.id.couponDisableCover;
      View couponDisableCover = ViewBindings.findChildViewById(rootView, id);
      if (couponDisableCover == null) {
        break missingId;
      }

      id = R.id.couponDiscount;
      View couponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscount == null) {
        break missingId;
      }
      // The discount include is wrapped the same way; the raw View found here is not kept as a
      // field.
      DiscountPriceBinding couponDiscountBinding = DiscountPriceBinding.bind(couponDiscount);

      id = R.id.couponInUseBadge;
      View couponInUseBadge = ViewBindings.findChildViewById(rootView, id);
      if (couponInUseBadge == null) {
        break missingId;
      }
      SimpleRootBinding couponInUseBadgeBinding = SimpleRootBinding.bind(couponInUseBadge);

      id = R.id.coupon_limit_layout;
      ConstraintLayout couponLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLimitLayout == null) {
        break missingId;
      }

      id = R.id.couponLimitRemainDateTv;
      TextView couponLimitRemainDateTv = ViewBindings.findChildViewById(rootView, id);
      if (couponLimitRemainDateTv == null) {
        break missingId;
      }

      id = R.id.couponLimitRemainTermTv;
      TextView couponLimitRemainTermTv = ViewBindings.findChildViewById(rootView, id);
      if (couponLimitRemainTermTv == null) {
        break missingId;
      }

      id = R.id.couponLimitTermTv;
      TextView couponLimitTermTv = ViewBindings.findChildViewById(rootView, id);
      if (couponLimitTermTv == null) {
        break missingId;
      }

      id = R.id.couponNameTv;
      TextView couponNameTv = ViewBindings.findChildViewById(rootView, id);
      if (couponNameTv == null) {
        break missingId;
      }

      id = R.id.couponPriceSubTv;
      TextView couponPriceSubTv = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceSubTv == null) {
        break missingId;
      }

      id = R.id.couponPriceTv;
      TextView couponPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceTv == null) {
        break missingId;
      }

      id = R.id.couponProductBadge;
      View couponProductBadge = ViewBindings.findChildViewById(rootView, id);
      if (couponProductBadge == null) {
        break missingId;
      }
      // Wrapped in the binding class named for the buy option item layout, so that is the binding
      // type callers get through couponProductBadge.
      BuyOptionSelectedItemBinding couponProductBadgeBinding = BuyOptionSelectedItemBinding.bind(couponProductBadge);

      id = R.id.couponProductBtn;
      View couponProductBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponProductBtn == null) {
        break missingId;
      }
      RootLayoutBinding couponProductBtnBinding = RootLayoutBinding.bind(couponProductBtn);

      id = R.id.couponSeparateLine;
      // This is the last lookup; only after it succeeds does control reach the constructor.
      View couponSeparateLine = ViewBindings.findChildViewById(rootView, id);
      if (couponSeparateLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here even
      // though every child was found.
      return new CouponItemBinding((ConstraintLayout) rootView, couponBadgeLayout,
          couponBrandBtnBinding, couponCheckIv, couponContainer, couponDeadlineTv,
          couponDescriptionTv, couponDisableCover, couponDiscountBinding, couponInUseBadgeBinding,
          couponLimitLayout, couponLimitRemainDateTv, couponLimitRemainTermTv, couponLimitTermTv,
          couponNameTv, couponPriceSubTv, couponPriceTv, couponProductBadgeBinding,
          couponProductBtnBinding, couponSeparateLine);
    }
    // For example, if couponPriceTv is absent, id still holds its id after the break, and the
    // message ends with a name of the form package:id/couponPriceTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
