/*
 * Gives typed access to an order-complete layout: two buttons found by id plus the LinearLayout
 * root, which also serves as the bottom result layout. bind looks up each required view in order
 * and throws on the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderCompleteBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final Button orderCompleteShippingLookupBt;

  public final Button orderCompleteShoppingContinueBt;

  public final LinearLayout resultBottomLayout;

  private OrderCompleteBinding(LinearLayout rootView, Button orderCompleteShippingLookupBt,
      Button orderCompleteShoppingContinueBt, LinearLayout resultBottomLayout) {
    this.rootView = rootView;
    this.orderCompleteShippingLookupBt = orderCompleteShippingLookupBt;
    this.orderCompleteShoppingContinueBt = orderCompleteShoppingContinueBt;
    this.resultBottomLayout = resultBottomLayout;
  }

  @Override public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderCompleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root to parent only when asked; parent must be non-null in
   * that case.
   */
  public static OrderCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderCompleteBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id names the
    // view that was not found. Example: if the first button exists but
    // orderCompleteShoppingContinueBt does not, id holds that button's id and the message names
    // it.
    missingId: {
      id = R.id.orderCompleteShippingLookupBt;
      Button orderCompleteShippingLookupBt = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteShippingLookupBt == null) {
        break missingId;
      }

      id = R.id.orderCompleteShoppingContinueBt;
      Button orderCompleteShoppingContinueBt = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteShoppingContinueBt == null) {
        break missingId;
      }

      // Same object as rootView, exposed under a second name.
      LinearLayout resultBottomLayout = (LinearLayout) rootView;

      return new OrderCompleteBinding((LinearLayout) rootView, orderCompleteShippingLookupBt,
          orderCompleteShoppingContinueBt, resultBottomLayout);
    }
    // getResourceName turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
