/*
 * Binds the order_complete2 layout: two required buttons are looked up below a ConstraintLayout
 * root, and that root is also exposed as resultBottomLayout. bind stops at the first missing
 * button and throws a NullPointerException naming its resource. inflate always inflates detached
 * and adds the root to parent afterwards only when attachToParent is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderComplete2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button orderCompleteShippingLookupBt;

  @NonNull
  public final Button orderCompleteShoppingContinueBt;

  @NonNull
  public final ConstraintLayout resultBottomLayout;

  private OrderComplete2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button orderCompleteShippingLookupBt,
      @NonNull Button orderCompleteShoppingContinueBt,
      @NonNull ConstraintLayout resultBottomLayout) {
    this.rootView = rootView;
    this.orderCompleteShippingLookupBt = orderCompleteShippingLookupBt;
    this.orderCompleteShoppingContinueBt = orderCompleteShoppingContinueBt;
    this.resultBottomLayout = resultBottomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderComplete2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderComplete2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout parameters while leaving
    // attachment to the step below.
    View root = inflater.inflate(R.layout.order_complete2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderComplete2Binding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error after a break names the right view.
    int id;
    missingId: {
      id = R.id.order_complete_shipping_lookup_bt;
      Button orderCompleteShippingLookupBt = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteShippingLookupBt == null) {
        break missingId;
      }

      id = R.id.order_complete_shopping_continue_bt;
      Button orderCompleteShoppingContinueBt = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteShoppingContinueBt == null) {
        break missingId;
      }

      // No lookup is made for this field; the root is reused, so both constructor arguments refer
      // to the same ConstraintLayout.
      ConstraintLayout resultBottomLayout = (ConstraintLayout) rootView;

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new OrderComplete2Binding((ConstraintLayout) rootView, orderCompleteShippingLookupBt,
          orderCompleteShoppingContinueBt, resultBottomLayout);
    }
    // If the second button is missing, id still holds R.id.order_complete_shopping_continue_bt
    // when this line runs, so the message names that button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
