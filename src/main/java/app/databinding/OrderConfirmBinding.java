/*
 * View-binding holder for the order_confirm layout, a LinearLayout that groups the
 * order-confirmation sections: agreement, buyer info, delivery info and request, gift letter,
 * payment method, points, and a ComposeView container. bind looks up every child by id in a fixed
 * order. For sections that are included layouts, it wraps the found view in that section's own
 * binding at once, so those fields hold nested bindings rather than raw views. inflate creates the
 * root without attaching, optionally adds it to the parent, then calls bind. If any lookup fails,
 * construction stops at the first missing id and a NullPointerException names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.evvivan.view.adapter.ui.order.PaymentDeliveryInfoView;
import com.evvivan.view.widget.payment.PaymentMethodLayout;

public final class OrderConfirmBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for an included section, built by AgreementBinding.bind on the view found under
   * this id; the section's own views are reached through it.
   */
  @NonNull
  public final AgreementBinding agreementInfoLayout;

  @NonNull
  public final PaymentBuyerInfoBinding buyerInfoLayout;

  /**
   * Compose host inside the XML layout; this binding only locates it and sets no content on it.
   */
  @NonNull
  public final ComposeView confirmContainer;

  @NonNull
  public final View deliveryInfoTopDivider;

  @NonNull
  public final PaymentDeliveryInfoView deliveryInfoView;

  @NonNull
  public final DeliveryRequestBinding deliveryRequestLayout;

  @NonNull
  public final GiftLetterBinding giftSection;

  @NonNull
  public final View giftSectionBottomDivider;

  @NonNull
  public final PaymentMethodLayout paymentMethodLayout;

  @NonNull
  public final UsablePointBinding pointLayout;

  private OrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementBinding agreementInfoLayout, @NonNull PaymentBuyerInfoBinding buyerInfoLayout,
      @NonNull ComposeView confirmContainer, @NonNull View deliveryInfoTopDivider,
      @NonNull PaymentDeliveryInfoView deliveryInfoView,
      @NonNull DeliveryRequestBinding deliveryRequestLayout, @NonNull GiftLetterBinding giftSection,
      @NonNull View giftSectionBottomDivider, @NonNull PaymentMethodLayout paymentMethodLayout,
      @NonNull UsablePointBinding pointLayout) {
    this.rootView = rootView;
    this.agreementInfoLayout = agreementInfoLayout;
    this.buyerInfoLayout = buyerInfoLayout;
    this.confirmContainer = confirmContainer;
    this.deliveryInfoTopDivider = deliveryInfoTopDivider;
    this.deliveryInfoView = deliveryInfoView;
    this.deliveryRequestLayout = deliveryRequestLayout;
    this.giftSection = giftSection;
    this.giftSectionBottomDivider = giftSectionBottomDivider;
    this.paymentMethodLayout = paymentMethodLayout;
    this.pointLayout = pointLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater still uses it to create layout params. Attachment
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the first view that was
    // not found.
    missingId: {
      id = R.id.agreementInfoLayout;
      View agreementInfoLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (agreementInfoLayout == null) {
        break missingId;
      }
      // The root of an included layout carries the include tag's id, so the view found here is the
      // section root handed to that section's bind.
      AgreementBinding binding_agreementInfoLayout = AgreementBinding.bind(agreementInfoLayout);

      id = R.id.buyerInfoLayout;
      View buyerInfoLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buyerInfoLayout == null) {
        break missingId;
      }
      PaymentBuyerInfoBinding binding_buyerInfoLayout = PaymentBuyerInfoBinding.bind(buyerInfoLayout);

      id = R.id.confirmContainer;
      ComposeView confirmContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (confirmContainer == null) {
        break missingId;
      }

      id = R.id.deliveryInfoTopDivider;
      View deliveryInfoTopDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoTopDivider == null) {
        break missingId;
      }

      id = R.id.deliveryInfoView;
      PaymentDeliveryInfoView deliveryInfoView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoView == null) {
        break missingId;
      }

      id = R.id.deliveryRequestLayout;
      View deliveryRequestLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryRequestLayout == null) {
        break missingId;
      }
      // Same pattern: the found view is wrapped by DeliveryRequestBinding before the next id is
      // looked up.
      DeliveryRequestBinding binding_deliveryRequestLayout = DeliveryRequestBinding.bind(deliveryRequestLayout);

      id = R.id.giftSection;
      View giftSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (giftSection == null) {
        break missingId;
      }
      GiftLetterBinding binding_giftSection = GiftLetterBinding.bind(giftSection);

      id = R.id.giftSectionBottomDivider;
      View giftSectionBottomDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (giftSectionBottomDivider == null) {
        break missingId;
      }

      id = R.id.paymentMethodLayout;
      // findChildViewById casts to the declared type, so a view with this id but another class
      // throws ClassCastException here instead of returning null.
      PaymentMethodLayout paymentMethodLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.pointLayout;
      View pointLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }
      UsablePointBinding binding_pointLayout = UsablePointBinding.bind(pointLayout);

      // Arguments follow the constructor order: wrapped sections go in as their bindings and the
      // rest as raw views.
      return new OrderConfirmBinding((LinearLayout) rootView, binding_agreementInfoLayout,
          binding_buyerInfoLayout, confirmContainer, deliveryInfoTopDivider, deliveryInfoView,
          binding_deliveryRequestLayout, binding_giftSection, giftSectionBottomDivider,
          paymentMethodLayout, binding_pointLayout);
    }
    // Resource name of the missing id; an absent gift section, for example, gives a name ending in
    // id/giftSection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
