/*
 * View-binding holder for the order_checkout layout, with a LinearLayout root. It exposes two
 * nested bindings for included layouts and six directly found views: a divider, an order-message
 * field with its error text, a product container, a product-info view and a bottom spacer. inflate
 * builds the layout and passes it to bind. bind looks up each child in a fixed order and wraps the
 * two included layouts through their own bind methods. The first ID that cannot be found is
 * reported in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvivan.R;
import com.evvivan.view.widget.common.PaymentProductInfo;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding rather than a view, reached through its own fields.
   */
  @NonNull
  public final DiscountPriceBinding appliedCouponDiscountLayout;

  /**
   * Also a nested binding, created by OptionCouponBinding.bind over the found child view.
   */
  @NonNull
  public final OptionCouponBinding couponApplyBtn;

  /**
   * Typed as plain View, so no cast is applied when it is looked up.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView orderMessageErrorTv;

  @NonNull
  public final EditText orderMessageEt;

  @NonNull
  public final LinearLayout productContainer;

  @NonNull
  public final PaymentProductInfo productInfo;

  @NonNull
  public final View productInfoBottomSpace;

  private OrderCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull DiscountPriceBinding appliedCouponDiscountLayout,
      @NonNull OptionCouponBinding couponApplyBtn, @NonNull View divider,
      @NonNull TextView orderMessageErrorTv, @NonNull EditText orderMessageEt,
      @NonNull LinearLayout productContainer, @NonNull PaymentProductInfo productInfo,
      @NonNull View productInfoBottomSpace) {
    this.rootView = rootView;
    this.appliedCouponDiscountLayout = appliedCouponDiscountLayout;
    this.couponApplyBtn = couponApplyBtn;
    this.divider = divider;
    this.orderMessageErrorTv = orderMessageErrorTv;
    this.orderMessageEt = orderMessageEt;
    this.productContainer = productContainer;
    this.productInfo = productInfo;
    this.productInfoBottomSpace = productInfoBottomSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind gets the inflated LinearLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.order_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCheckoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in declaration order, so when several IDs are missing only the first one in
    // that order is reported.
    missingId: {
      id = R.id.applied_coupon_discount_layout;
      View appliedCouponDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (appliedCouponDiscountLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a missing child inside the included layout
      // throws from there with that layout's own message.
      DiscountPriceBinding binding_appliedCouponDiscountLayout = DiscountPriceBinding.bind(appliedCouponDiscountLayout);

      id = R.id.coupon_apply_btn;
      View couponApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponApplyBtn == null) {
        break missingId;
      }
      // The same rule applies here: a failure in OptionCouponBinding.bind stops this method before
      // the divider is searched.
      OptionCouponBinding binding_couponApplyBtn = OptionCouponBinding.bind(couponApplyBtn);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.order_message_error_tv;
      // This and the later casts assume each ID is declared with the matching view type in the
      // layout.
      TextView orderMessageErrorTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderMessageErrorTv == null) {
        break missingId;
      }

      id = R.id.order_message_et;
      EditText orderMessageEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (orderMessageEt == null) {
        break missingId;
      }

      id = R.id.product_container;
      LinearLayout productContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.product_info;
      // PaymentProductInfo is a custom view, so the layout must declare that exact class or a
      // subclass for the cast to hold.
      PaymentProductInfo productInfo = (PaymentProductInfo) ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.product_info_bottom_space;
      View productInfoBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (productInfoBottomSpace == null) {
        break missingId;
      }

      // The root cast assumes order_checkout has a LinearLayout at its top.
      return new OrderCheckoutBinding((LinearLayout) rootView, binding_appliedCouponDiscountLayout,
          binding_couponApplyBtn, divider, orderMessageErrorTv, orderMessageEt, productContainer,
          productInfo, productInfoBottomSpace);
    }
    // At this point id still holds the lookup that failed, so its resource name identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
