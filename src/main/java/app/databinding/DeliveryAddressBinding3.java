/*
 * Binds the delivery_address layout under a ConstraintLayout root: address, name and phone texts,
 * a default-delivery badge, a change button and the barrier beside it. Callers get a binding from
 * inflate, which builds the tree detached and attaches it only when asked, or from bind on an
 * existing view. bind searches the root for each child in declaration order and throws on the
 * first one missing. A layout edit that drops or renames an id therefore surfaces here at runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;

public final class DeliveryAddressBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView defaultDeliveryBadge;

  @NonNull
  public final Button deliveryChangeBtn;

  @NonNull
  public final Barrier deliveryChangeBtnBarrier;

  /**
   * Not a child lookup: bind stores the root itself here, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout deliveryReadLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneNumberTv;

  private DeliveryAddressBinding3(@NonNull ConstraintLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView defaultDeliveryBadge, @NonNull Button deliveryChangeBtn,
      @NonNull Barrier deliveryChangeBtnBarrier, @NonNull ConstraintLayout deliveryReadLayout,
      @NonNull TextView nameTv, @NonNull TextView phoneNumberTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.defaultDeliveryBadge = defaultDeliveryBadge;
    this.deliveryChangeBtn = deliveryChangeBtn;
    this.deliveryChangeBtnBarrier = deliveryChangeBtnBarrier;
    this.deliveryReadLayout = deliveryReadLayout;
    this.nameTv = nameTv;
    this.phoneNumberTv = phoneNumberTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryAddressBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToParent false and added afterwards. This keeps bind working
   * on the inflated root rather than on the parent, which inflate would otherwise return when
   * attaching.
   */
  @NonNull
  public static DeliveryAddressBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryAddressBinding3 bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.defaultDeliveryBadge;
      TextView defaultDeliveryBadge = ViewBindings.findChildViewById(rootView, id);
      if (defaultDeliveryBadge == null) {
        break missingId;
      }

      id = R.id.deliveryChangeBtn;
      Button deliveryChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChangeBtn == null) {
        break missingId;
      }

      id = R.id.deliveryChangeBtnBarrier;
      Barrier deliveryChangeBtnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChangeBtnBarrier == null) {
        break missingId;
      }

      // No lookup is made for deliveryReadLayout; the root view is reused, so id is not updated
      // and this step can never fail.
      ConstraintLayout deliveryReadLayout = (ConstraintLayout) rootView;

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberTv;
      TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      return new DeliveryAddressBinding3((ConstraintLayout) rootView, addressTv, defaultDeliveryBadge,
          deliveryChangeBtn, deliveryChangeBtnBarrier, deliveryReadLayout, nameTv, phoneNumberTv);
    }
    // getResourceName turns the int id into its resource name for the message. For example, a root
    // without phoneNumberTv reaches here with id equal to R.id.phoneNumberTv, after all five
    // earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
