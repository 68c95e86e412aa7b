/*
 * Holds typed references to the views of the cancel_refund layout: a LinearLayout root with title
 * and amount text views, a total-paid text view, a ConstraintLayout container and four included
 * rows, each wrapped in its own ContentRowBinding. The inflate overloads build the view tree and
 * pass it to bind. bind resolves every required child by id and either returns a fully populated
 * instance or throws, naming the first id it could not find. Instances do not change once built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class CancelRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancelRefundAmountTv;

  @NonNull
  public final ConstraintLayout cancelRefundContainer;

  @NonNull
  public final TextView cancelRefundTitleTv;

  /**
   * Included row exposed through its own binding rather than as a raw view, so callers can reach
   * the row's inner views directly.
   */
  @NonNull
  public final ContentRowBinding deliveryPriceContainer;

  @NonNull
  public final ContentRowBinding orderProductPriceContainer;

  @NonNull
  public final TextView totalPaidPriceTv;

  @NonNull
  public final ContentRowBinding usedCouponContainer;

  @NonNull
  public final ContentRowBinding usedPointContainer;

  /**
   * Only bind creates instances, and only after every lookup has succeeded, so none of these
   * references is null.
   */
  private CancelRefundBinding(@NonNull LinearLayout root,
      @NonNull TextView cancelRefundAmountTv,
      @NonNull ConstraintLayout cancelRefundContainer, @NonNull TextView cancelRefundTitleTv,
      @NonNull ContentRowBinding deliveryPriceContainer,
      @NonNull ContentRowBinding orderProductPriceContainer, @NonNull TextView totalPaidPriceTv,
      @NonNull ContentRowBinding usedCouponContainer,
      @NonNull ContentRowBinding usedPointContainer) {
    this.root = root;
    this.cancelRefundAmountTv = cancelRefundAmountTv;
    this.cancelRefundContainer = cancelRefundContainer;
    this.cancelRefundTitleTv = cancelRefundTitleTv;
    this.deliveryPriceContainer = deliveryPriceContainer;
    this.orderProductPriceContainer = orderProductPriceContainer;
    this.totalPaidPriceTv = totalPaidPriceTv;
    this.usedCouponContainer = usedCouponContainer;
    this.usedPointContainer = usedPointContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CancelRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view itself, so the returned root
    // is the layout's own view rather than the parent. Passing attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.cancel_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelRefundBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check. A null result breaks out of the
    // labeled block, so after the block id names the first missing view and the later lookups are
    // skipped.
    missingId: {
      id = R.id.cancel_refund_amount_tv;
      TextView cancelRefundAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelRefundAmountTv == null) {
        break missingId;
      }

      id = R.id.cancel_refund_container;
      ConstraintLayout cancelRefundContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelRefundContainer == null) {
        break missingId;
      }

      id = R.id.cancel_refund_title_tv;
      TextView cancelRefundTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelRefundTitleTv == null) {
        break missingId;
      }

      id = R.id.delivery_price_container;
      View deliveryPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceContainer == null) {
        break missingId;
      }
      ContentRowBinding binding_deliveryPriceContainer = ContentRowBinding.bind(deliveryPriceContainer);

      id = R.id.order_product_price_container;
      View orderProductPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderProductPriceContainer == null) {
        break missingId;
      }
      ContentRowBinding binding_orderProductPriceContainer = ContentRowBinding.bind(orderProductPriceContainer);

      id = R.id.total_paid_price_tv;
      TextView totalPaidPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPaidPriceTv == null) {
        break missingId;
      }

      id = R.id.used_coupon_container;
      View usedCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (usedCouponContainer == null) {
        break missingId;
      }
      ContentRowBinding binding_usedCouponContainer = ContentRowBinding.bind(usedCouponContainer);

      id = R.id.used_point_container;
      View usedPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (usedPointContainer == null) {
        break missingId;
      }
      ContentRowBinding binding_usedPointContainer = ContentRowBinding.bind(usedPointContainer);

      // The cast assumes the layout's root is a LinearLayout; any other root view throws
      // ClassCastException here, after all children were found.
      return new CancelRefundBinding((LinearLayout) rootView, cancelRefundAmountTv,
          cancelRefundContainer, cancelRefundTitleTv, binding_deliveryPriceContainer,
          binding_orderProductPriceContainer, totalPaidPriceTv, binding_usedCouponContainer,
          binding_usedPointContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so a missing total-paid view yields a message ending in total_paid_price_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
