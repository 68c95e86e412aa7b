/*
 * Wraps the shipping_info layout, whose root must be a LinearLayout holding five required
 * TextViews. bind looks each one up by id in a fixed order. It either builds the binding or throws
 * a NullPointerException naming the first id it could not find. inflate inflates the layout
 * detached, attaches it to the parent itself when asked, and then calls bind. The binding holds
 * only final view references and has no data variables.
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

import com.evvivan.R;

public final class ShippingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalShippingCosts;

  @NonNull
  public final TextView deliveryPrice;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final TextView freeShippingInfo;

  @NonNull
  public final TextView shippingFreeTv;

  /**
   * Private, so bind is the only way to construct one, and bind passes only views it actually
   * found.
   */
  private ShippingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalShippingCosts, @NonNull TextView deliveryPrice,
      @NonNull TextView deliveryTitle, @NonNull TextView freeShippingInfo,
      @NonNull TextView shippingFreeTv) {
    this.rootView = rootView;
    this.additionalShippingCosts = additionalShippingCosts;
    this.deliveryPrice = deliveryPrice;
    this.deliveryTitle = deliveryTitle;
    this.freeShippingInfo = freeShippingInfo;
    this.shippingFreeTv = shippingFreeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated layout's own root for bind. The parent
    // only contributes layout parameters.
    View root = inflater.inflate(R.layout.shipping_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or a NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out skips the return and lands on the error path, with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.additional_shipping_costs;
      TextView additionalShippingCosts = ViewBindings.findChildViewById(rootView, id);
      if (additionalShippingCosts == null) {
        break missingId;
      }

      id = R.id.delivery_price;
      TextView deliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrice == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.free_shipping_info;
      TextView freeShippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingInfo == null) {
        break missingId;
      }

      id = R.id.shipping_free_tv;
      TextView shippingFreeTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingFreeTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ShippingInfoBinding((LinearLayout) rootView, additionalShippingCosts, deliveryPrice,
          deliveryTitle, freeShippingInfo, shippingFreeTv);
    }
    // Example: if free_shipping_info is absent, three lookups succeed and the fourth breaks with
    // id set to R.id.free_shipping_info. That id's name goes into the message, and
    // shipping_free_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
