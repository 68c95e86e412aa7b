/*
 * Holds direct references to the views of the order_detail layout, whose root is a
 * ConstraintLayout. The layout contains five rows of the same RequestCompleteItemBinding type, a
 * nested button bar, a gift section, two text views and a ComposeView. inflate builds the view
 * tree and hands its root to bind. bind looks up each child in a fixed order, binds the included
 * ones through their own bind methods, and builds the object only when every view is found. A
 * missing view ends the lookup with a NullPointerException that carries the resource name of the
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Five fields share the RequestCompleteItemBinding type, and each wraps a different included row
   * found by its own id.
   */
  @NonNull
  public final RequestCompleteItemBinding accumulatePointItem;

  @NonNull
  public final OrderComplete2Binding bottomButtonsLayout;

  @NonNull
  public final RequestCompleteItemBinding deliveryPriceItem;

  @NonNull
  public final RequestCompleteItemBinding discountPriceItem;

  @NonNull
  public final RequestCompleteItemBinding extraDeliveryPriceItem;

  @NonNull
  public final SendGift2Binding giftSectionLayout;

  @NonNull
  public final TextView orderIdTv;

  /**
   * This is a ComposeView, so its content is set by Compose code rather than by view references.
   */
  @NonNull
  public final ComposeView orderRecommend;

  @NonNull
  public final RequestCompleteItemBinding paymentMethodItem;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private OrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RequestCompleteItemBinding accumulatePointItem,
      @NonNull OrderComplete2Binding bottomButtonsLayout,
      @NonNull RequestCompleteItemBinding deliveryPriceItem,
      @NonNull RequestCompleteItemBinding discountPriceItem,
      @NonNull RequestCompleteItemBinding extraDeliveryPriceItem,
      @NonNull SendGift2Binding giftSectionLayout, @NonNull TextView orderIdTv,
      @NonNull ComposeView orderRecommend,
      @NonNull RequestCompleteItemBinding paymentMethodItem, @NonNull TextView totalPriceTv) {
    this.rootView = rootView;
    this.accumulatePointItem = accumulatePointItem;
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.deliveryPriceItem = deliveryPriceItem;
    this.discountPriceItem = discountPriceItem;
    this.extraDeliveryPriceItem = extraDeliveryPriceItem;
    this.giftSectionLayout = giftSectionLayout;
    this.orderIdTv = orderIdTv;
    this.orderRecommend = orderRecommend;
    this.paymentMethodItem = paymentMethodItem;
    this.totalPriceTv = totalPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToParent false and added by hand afterwards. This way
   * bind receives the layout's own root rather than the parent. A null parent with attachToParent
   * true throws on addView.
   */
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed.
    missingId: {
      id = R.id.accumulate_point_item;
      View accumulatePointItem = ViewBindings.findChildViewById(rootView, id);
      if (accumulatePointItem == null) {
        break missingId;
      }
      // Each included row is bound right after it is found. A nested bind that fails throws its
      // own exception before the later ids are checked.
      RequestCompleteItemBinding binding_accumulatePointItem = RequestCompleteItemBinding.bind(accumulatePointItem);

      id = R.id.bottom_buttons_layout;
      View bottomButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsLayout == null) {
        break missingId;
      }
      OrderComplete2Binding binding_bottomButtonsLayout = OrderComplete2Binding.bind(bottomButtonsLayout);

      // The order of the checks decides which id is reported. For example, if delivery_price_item
      // is missing but the two earlier views exist, id ends as R.id.delivery_price_item. The
      // message then reads "Missing required view with ID: " followed by its
      // package:id/delivery_price_item name.
      id = R.id.delivery_price_item;
      View deliveryPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceItem == null) {
        break missingId;
      }
      RequestCompleteItemBinding binding_deliveryPriceItem = RequestCompleteItemBinding.bind(deliveryPriceItem);

      id = R.id.discount_price_item;
      View discountPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceItem == null) {
        break missingId;
      }
      RequestCompleteItemBinding binding_discountPriceItem = RequestCompleteItemBinding.bind(discountPriceItem);

      id = R.id.extra_delivery_price_item;
      View extraDeliveryPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (extraDeliveryPriceItem == null) {
        break missingId;
      }
      RequestCompleteItemBinding binding_extraDeliveryPriceItem = RequestCompleteItemBinding.bind(extraDeliveryPriceItem);

      id = R.id.gift_section_layout;
      View giftSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftSectionLayout == null) {
        break missingId;
      }
      SendGift2Binding binding_giftSectionLayout = SendGift2Binding.bind(giftSectionLayout);

      id = R.id.order_id_tv;
      // Plain views such as this one are kept as found, with no nested binding object.
      TextView orderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.order_recommend;
      ComposeView orderRecommend = ViewBindings.findChildViewById(rootView, id);
      if (orderRecommend == null) {
        break missingId;
      }

      id = R.id.payment_method_item;
      View paymentMethodItem = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodItem == null) {
        break missingId;
      }
      RequestCompleteItemBinding binding_paymentMethodItem = RequestCompleteItemBinding.bind(paymentMethodItem);

      id = R.id.total_price_tv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new OrderDetailBinding((ConstraintLayout) rootView, binding_accumulatePointItem,
          binding_bottomButtonsLayout, binding_deliveryPriceItem, binding_discountPriceItem,
          binding_extraDeliveryPriceItem, binding_giftSectionLayout, orderIdTv, orderRecommend,
          binding_paymentMethodItem, totalPriceTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
