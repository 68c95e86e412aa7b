/*
 * Builds a view binding for the refund_info layout: bind looks up six required children of a
 * LinearLayout root by id and wraps them, and inflate builds the layout and then delegates to
 * bind. Each lookup stores its id in id before searching, so when one returns null the labelled
 * block is left and that id names the missing view in the NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RefundInfoBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout root;

  public final TextView consumerInjuryTv;

  public final TextView deliveryDelayTv;

  public final TextView exchangeRefundGuaranteeTv;

  public final LinearLayout expandableLayout;

  public final TextView expandableTv;

  public final TextView refundBySellerTv;

  private RefundInfoBinding(LinearLayout root, TextView consumerInjuryTv,
      TextView deliveryDelayTv, TextView exchangeRefundGuaranteeTv,
      LinearLayout expandableLayout, TextView expandableTv,
      TextView refundBySellerTv) {
    this.root = root;
    this.consumerInjuryTv = consumerInjuryTv;
    this.deliveryDelayTv = deliveryDelayTv;
    this.exchangeRefundGuaranteeTv = exchangeRefundGuaranteeTv;
    this.expandableLayout = expandableLayout;
    this.expandableTv = expandableTv;
    this.refundBySellerTv = refundBySellerTv;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static RefundInfoBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and never attaches, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  public static RefundInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind always receives the
    // root itself rather than the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.refund_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefundInfoBinding bind(View rootView) {
    int id;
    // Labelled block: any break skips the return below and falls through to the error path.
    missingId: {
      id = R.id.consumer_injury_tv;
      TextView consumerInjuryTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (consumerInjuryTv == null) {
        break missingId;
      }

      id = R.id.delivery_delay_tv;
      TextView deliveryDelayTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryDelayTv == null) {
        break missingId;
      }

      id = R.id.exchange_refund_guarantee_tv;
      TextView exchangeRefundGuaranteeTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (exchangeRefundGuaranteeTv == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      LinearLayout expandableLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.expandable_tv;
      TextView expandableTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (expandableTv == null) {
        break missingId;
      }

      id = R.id.refund_by_seller_tv;
      TextView refundBySellerTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refundBySellerTv == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other view type throws
      // ClassCastException, but only after all six children are found.
      return new RefundInfoBinding((LinearLayout) rootView, consumerInjuryTv, deliveryDelayTv,
          exchangeRefundGuaranteeTv, expandableLayout, expandableTv, refundBySellerTv);
    }
    // Example: if delivery_delay_tv is absent, id still holds that id when the block exits, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
