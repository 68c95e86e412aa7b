/*
 * Maps the payment_detail layout to typed fields: text views for account, amount and payment
 * method, plus three date rows that reuse one row binding class. The inflate overloads inflate the
 * layout and delegate to bind. bind checks each id in turn, wraps every date row in its own
 * ContentRowBinding, and either returns a complete instance or throws naming the first missing id.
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

public final class PaymentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountInfoTv;

  @NonNull
  public final TextView amountInfoTv;

  /**
   * The three date rows are separate ContentRowBinding instances, each bound to its own included
   * root.
   */
  @NonNull
  public final ContentRowBinding depositDateContainer;

  @NonNull
  public final ContentRowBinding orderDateContainer;

  @NonNull
  public final ContentRowBinding paidDateContainer;

  @NonNull
  public final TextView paymentMethodTv;

  private PaymentDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView accountInfoTv,
      @NonNull TextView amountInfoTv, @NonNull ContentRowBinding depositDateContainer,
      @NonNull ContentRowBinding orderDateContainer, @NonNull ContentRowBinding paidDateContainer,
      @NonNull TextView paymentMethodTv) {
    this.rootView = rootView;
    this.accountInfoTv = accountInfoTv;
    this.amountInfoTv = amountInfoTv;
    this.depositDateContainer = depositDateContainer;
    this.orderDateContainer = orderDateContainer;
    this.paidDateContainer = paidDateContainer;
    this.paymentMethodTv = paymentMethodTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater compute layout params. The actual
    // attachment is the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every missing view: a break skips the return and
    // falls through to the throw, with id still holding the id that failed.
    missingId: {
      id = R.id.account_info_tv;
      TextView accountInfoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountInfoTv == null) {
        break missingId;
      }

      id = R.id.amount_info_tv;
      TextView amountInfoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountInfoTv == null) {
        break missingId;
      }

      id = R.id.deposit_date_container;
      View depositDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositDateContainer == null) {
        break missingId;
      }
      // Each row is wrapped immediately after its lookup, before the next container is searched,
      // so the row bindings are created in the order deposit, order, paid.
      ContentRowBinding binding_depositDateContainer = ContentRowBinding.bind(depositDateContainer);

      id = R.id.order_date_container;
      View orderDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDateContainer == null) {
        break missingId;
      }
      ContentRowBinding binding_orderDateContainer = ContentRowBinding.bind(orderDateContainer);

      id = R.id.paid_date_container;
      View paidDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (paidDateContainer == null) {
        break missingId;
      }
      ContentRowBinding binding_paidDateContainer = ContentRowBinding.bind(paidDateContainer);

      id = R.id.payment_method_tv;
      TextView paymentMethodTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException instead of the
      // missing-view exception.
      return new PaymentDetailBinding((LinearLayout) rootView, accountInfoTv, amountInfoTv,
          binding_depositDateContainer, binding_orderDateContainer, binding_paidDateContainer,
          paymentMethodTv);
    }
    // getResourceName gives id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
