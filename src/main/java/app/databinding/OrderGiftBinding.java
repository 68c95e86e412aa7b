/*
 * Holds direct references to the order_gift layout: a ConstraintLayout root with three text views.
 * inflate builds the tree and passes its root to bind. bind looks up the three children in a fixed
 * order and builds the object only when all three are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class OrderGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftView;

  @NonNull
  public final TextView orderDateTv;

  /**
   * Although its name says layout, this field is a TextView, because bind looks it up into a
   * TextView variable.
   */
  @NonNull
  public final TextView seeOrderDetailLayout;

  private OrderGiftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView giftView,
      @NonNull TextView orderDateTv, @NonNull TextView seeOrderDetailLayout) {
    this.rootView = rootView;
    this.giftView = giftView;
    this.orderDateTv = orderDateTv;
    this.seeOrderDetailLayout = seeOrderDetailLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added afterwards only when attachToParent is
    // true, so bind always gets the layout root. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.order_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderGiftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order. For example, if gift_view is found but order_date_tv is not, id
    // is left at R.id.order_date_tv, and that name appears in the thrown message.
    missingId: {
      id = R.id.gift_view;
      TextView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.order_date_tv;
      TextView orderDateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTv == null) {
        break missingId;
      }

      id = R.id.see_order_detail_layout;
      TextView seeOrderDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeOrderDetailLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding only fits a view whose root has that
      // type.
      return new OrderGiftBinding((ConstraintLayout) rootView, giftView, orderDateTv,
          seeOrderDetailLayout);
    }
    // getResourceName gives the package:type/entry form of the id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
