/*
 * Wraps the cart price layout, whose root is a LinearLayout, and exposes six child views as
 * fields. inflate builds the view tree and passes its root to bind. bind looks up every child by
 * id and either returns a filled binding or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CartProductPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cartProductCouponPriceLayout;

  @NonNull
  public final TextView cartProductCouponPriceTv;

  @NonNull
  public final TextView cartProductDeliveryPriceTv;

  @NonNull
  public final TextView cartProductPriceTv;

  @NonNull
  public final TextView cartProductTotalPriceTv;

  @NonNull
  public final View line;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a constructed
   * binding is null.
   */
  private CartProductPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cartProductCouponPriceLayout,
      @NonNull TextView cartProductCouponPriceTv, @NonNull TextView cartProductDeliveryPriceTv,
      @NonNull TextView cartProductPriceTv, @NonNull TextView cartProductTotalPriceTv,
      @NonNull View line) {
    this.rootView = rootView;
    this.cartProductCouponPriceLayout = cartProductCouponPriceLayout;
    this.cartProductCouponPriceTv = cartProductCouponPriceTv;
    this.cartProductDeliveryPriceTv = cartProductDeliveryPriceTv;
    this.cartProductPriceTv = cartProductPriceTv;
    this.cartProductTotalPriceTv = cartProductTotalPriceTv;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's own root rather than the parent;
    // the parent, when given, still supplies layout params. An attachToParent of true needs a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.cart_product_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductPriceBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any null lookup breaks out to the exception below. Lookups run in field order, so if both
    // the delivery and the total price views were absent, the message would name
    // cart_product_delivery_price_tv.
    missingId: {
      id = R.id.cart_product_coupon_price_layout;
      LinearLayout cartProductCouponPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartProductCouponPriceLayout == null) {
        break missingId;
      }

      id = R.id.cart_product_coupon_price_tv;
      TextView cartProductCouponPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (cartProductCouponPriceTv == null) {
        break missingId;
      }

      id = R.id.cart_product_delivery_price_tv;
      TextView cartProductDeliveryPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (cartProductDeliveryPriceTv == null) {
        break missingId;
      }

      id = R.id.cart_product_price_tv;
      TextView cartProductPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (cartProductPriceTv == null) {
        break missingId;
      }

      id = R.id.cart_product_total_price_tv;
      TextView cartProductTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (cartProductTotalPriceTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new CartProductPriceBinding((LinearLayout) rootView, cartProductCouponPriceLayout,
          cartProductCouponPriceTv, cartProductDeliveryPriceTv, cartProductPriceTv,
          cartProductTotalPriceTv, line);
    }
    // getResourceName turns the int id into its full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
