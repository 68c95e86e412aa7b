/*
 * Exposes the delivery_option layout: a default-delivery CheckBox plus two included address
 * layouts. The one under delivery_read_layout is bound as DeliveryAddressBinding3, and the one
 * under delivery_write_layout as DeliveryAddressBinding4. inflate builds the layout and passes its
 * root to bind. bind finds the three children in that order, wraps each include in its own
 * binding, and hands all of them to the private constructor. A missing child ends in an exception
 * that names its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeliveryOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox defaultDeliveryCb;

  /**
   * A nested binding, so the read layout's children are reached through this field instead of
   * through separate lookups on the root.
   */
  @NonNull
  public final DeliveryAddressBinding3 deliveryReadLayout;

  @NonNull
  public final DeliveryAddressBinding4 deliveryWriteLayout;

  private DeliveryOptionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox defaultDeliveryCb,
      @NonNull DeliveryAddressBinding3 deliveryReadLayout,
      @NonNull DeliveryAddressBinding4 deliveryWriteLayout) {
    this.rootView = rootView;
    this.defaultDeliveryCb = defaultDeliveryCb;
    this.deliveryReadLayout = deliveryReadLayout;
    this.deliveryWriteLayout = deliveryWriteLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root pointing at the delivery_option
    // LinearLayout rather than at parent, while still giving it parent's layout params.
    View root = inflater.inflate(R.layout.delivery_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.default_delivery_cb;
      CheckBox defaultDeliveryCb = ViewBindings.findChildViewById(rootView, id);
      if (defaultDeliveryCb == null) {
        break missingId;
      }

      id = R.id.delivery_read_layout;
      View deliveryReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryReadLayout == null) {
        break missingId;
      }
      DeliveryAddressBinding3 bindingDeliveryReadLayout = DeliveryAddressBinding3.bind(deliveryReadLayout);

      id = R.id.delivery_write_layout;
      View deliveryWriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryWriteLayout == null) {
        break missingId;
      }
      DeliveryAddressBinding4 bindingDeliveryWriteLayout = DeliveryAddressBinding4.bind(deliveryWriteLayout);

      // The cast assumes the root of delivery_option is a LinearLayout.
      return new DeliveryOptionBinding((LinearLayout) rootView, defaultDeliveryCb,
          bindingDeliveryReadLayout, bindingDeliveryWriteLayout);
    }
    // Example: with no delivery_write_layout child, the first two lookups pass and id is left at
    // R.id.delivery_write_layout, so the message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
