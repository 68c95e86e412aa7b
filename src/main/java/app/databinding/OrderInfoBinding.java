/*
 * Binds the order_info layout, whose LinearLayout root holds a divider and four included sections:
 * recipient, gift, payment detail and cancel/refund price. bind looks up each child by id in a
 * fixed order and wraps each included section in its own binding as soon as it is found. The first
 * id that is not found stops the lookups and is reported by resource name in a
 * NullPointerException. The inflate overloads end in bind, so they fail the same way.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvivan.R;

public final class OrderInfoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View deliveryBottomDivider;

  @NonNull
  public final RecipientBinding deliveryInfoContainer;

  @NonNull
  public final SendGiftBinding giftInfoContainer;

  @NonNull
  public final PaymentDetailBinding paymentInfoContainer;

  @NonNull
  public final CancelRefundBinding paymentPriceContainer;

  private OrderInfoBinding(@NonNull LinearLayout rootView, @NonNull View deliveryBottomDivider,
      @NonNull RecipientBinding deliveryInfoContainer,
      @NonNull SendGiftBinding giftInfoContainer,
      @NonNull PaymentDetailBinding paymentInfoContainer,
      @NonNull CancelRefundBinding paymentPriceContainer) {
    this.rootView = rootView;
    this.deliveryBottomDivider = deliveryBottomDivider;
    this.deliveryInfoContainer = deliveryInfoContainer;
    this.giftInfoContainer = giftInfoContainer;
    this.paymentInfoContainer = paymentInfoContainer;
    this.paymentPriceContainer = paymentPriceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. The addView call below
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception below.
    missingId: {
      id = R.id.delivery_bottom_divider;
      View deliveryBottomDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryBottomDivider == null) {
        break missingId;
      }

      id = R.id.delivery_info_container;
      View deliveryInfoContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoContainer == null) {
        break missingId;
      }
      RecipientBinding binding_deliveryInfoContainer = RecipientBinding.bind(deliveryInfoContainer);

      id = R.id.gift_info_container;
      View giftInfoContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (giftInfoContainer == null) {
        break missingId;
      }
      SendGiftBinding binding_giftInfoContainer = SendGiftBinding.bind(giftInfoContainer);

      id = R.id.payment_info_container;
      View paymentInfoContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoContainer == null) {
        break missingId;
      }
      PaymentDetailBinding binding_paymentInfoContainer = PaymentDetailBinding.bind(paymentInfoContainer);

      id = R.id.payment_price_container;
      View paymentPriceContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (paymentPriceContainer == null) {
        break missingId;
      }
      CancelRefundBinding binding_paymentPriceContainer = CancelRefundBinding.bind(paymentPriceContainer);

      // Casting rootView requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new OrderInfoBinding((LinearLayout) rootView, deliveryBottomDivider,
          binding_deliveryInfoContainer, binding_giftInfoContainer, binding_paymentInfoContainer,
          binding_paymentPriceContainer);
    }
    // Example: if payment_info_container is absent, id still holds R.id.payment_info_container, so
    // its full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
