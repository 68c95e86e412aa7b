/*
 * Holds direct references to the children of one coupon_brand_item layout: an image, a name text,
 * three tag TextViews, two tag divider Views, a tag LinearLayout, an item divider, and a nested
 * LinearRootBinding2 for the product button. inflate creates the view tree, and bind resolves each
 * child by id in a fixed order, stopping at the first one that is absent. The root view also
 * serves as couponBrandContainer, so both fields refer to the same ConstraintLayout.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class CouponBrandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root for this field rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout couponBrandContainer;

  @NonNull
  public final View couponBrandItemDivider;

  @NonNull
  public final ImageView couponBrandIv;

  @NonNull
  public final TextView couponBrandNameTv;

  /**
   * A binding object, not a view: bind builds it by passing the found child view to
   * LinearRootBinding2.bind.
   */
  @NonNull
  public final LinearRootBinding2 couponBrandProductBtn;

  @NonNull
  public final TextView couponBrandTag1;

  @NonNull
  public final TextView couponBrandTag2;

  @NonNull
  public final TextView couponBrandTag3;

  @NonNull
  public final View couponBrandTagDivider1;

  @NonNull
  public final View couponBrandTagDivider2;

  @NonNull
  public final LinearLayout couponBrandTagLayout;

  private CouponBrandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponBrandContainer, @NonNull View couponBrandItemDivider,
      @NonNull ImageView couponBrandIv, @NonNull TextView couponBrandNameTv,
      @NonNull LinearRootBinding2 couponBrandProductBtn, @NonNull TextView couponBrandTag1,
      @NonNull TextView couponBrandTag2, @NonNull TextView couponBrandTag3,
      @NonNull View couponBrandTagDivider1, @NonNull View couponBrandTagDivider2,
      @NonNull LinearLayout couponBrandTagLayout) {
    this.rootView = rootView;
    this.couponBrandContainer = couponBrandContainer;
    this.couponBrandItemDivider = couponBrandItemDivider;
    this.couponBrandIv = couponBrandIv;
    this.couponBrandNameTv = couponBrandNameTv;
    this.couponBrandProductBtn = couponBrandProductBtn;
    this.couponBrandTag1 = couponBrandTag1;
    this.couponBrandTag2 = couponBrandTag2;
    this.couponBrandTag3 = couponBrandTag3;
    this.couponBrandTagDivider1 = couponBrandTagDivider1;
    this.couponBrandTagDivider2 = couponBrandTagDivider2;
    this.couponBrandTagLayout = couponBrandTagLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only contributes layout parameters here; attachToParent then adds the
    // view explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.coupon_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponBrandItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout couponBrandContainer = (ConstraintLayout) rootView;

      // From here on, id holds the view currently being searched for, so a break out of missingId
      // reports the first absent child; ids after it are not checked.
      id = R.id.coupon_brand_item_divider;
      View couponBrandItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (couponBrandItemDivider == null) {
        break missingId;
      }

      id = R.id.coupon_brand_iv;
      ImageView couponBrandIv = ViewBindings.findChildViewById(rootView, id);
      if (couponBrandIv == null) {
        break missingId;
      }

      id = R.id.coupon_brand_name_tv;
      TextView couponBrandNameTv = ViewBindings.findChildViewById(rootView, id);
      if (couponBrandNameTv == null) {
        break missingId;
      }

      id = R.id.coupon_brand_product_btn;
      View couponBrandProductBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponBrandProductBtn == null) {
        break missingId;
      }
      // Runs only after the product button view is confirmed present, so LinearRootBinding2.bind
      // is not handed null here; nothing in this method catches what it throws.
      LinearRootBinding2 couponBrandProductBtnBinding = LinearRootBinding2.bind(couponBrandProductBtn);

      id = R.id.coupon_brand_tag1;
      TextView couponBrandTag1 = ViewBindings.findChildViewById(rootView, id);
      if (couponBrandTag1 == null) {
        break missingId;
      }

      id = R.id.coupon_brand_tag2;
      TextView couponBrandTag2 = ViewBindings.findChildViewById(rootView, id);
      if (couponBrandTag2 == null) {
        break missingId;
      }

      id = R.id.coupon_brand_tag3;
      TextView couponBrandTag3 = ViewBindings.findChildViewById(rootView, id);
      if (couponBrandTag3 == null) {
        break missingId;
      }

      id = R.id.coupon_brand_tag_divider1;
      View couponBrandTagDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (couponBrandTagDivider1 == null) {
        break missingId;
      }

      id = R.id.coupon_brand_tag_divider2;
      View couponBrandTagDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (couponBrandTagDivider2 == null) {
        break missingId;
      }

      id = R.id.coupon_brand_tag_layout;
      LinearLayout couponBrandTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponBrandTagLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new CouponBrandItemBinding((ConstraintLayout) rootView, couponBrandContainer,
          couponBrandItemDivider, couponBrandIv, couponBrandNameTv, couponBrandProductBtnBinding,
          couponBrandTag1, couponBrandTag2, couponBrandTag3, couponBrandTagDivider1,
          couponBrandTagDivider2, couponBrandTagLayout);
    }
    // getResourceName turns the stored numeric id into its package:type/name form for the message;
    // it throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
