/*
 * View binding for the order_item2 layout: a LinearLayout root with eight required children
 * (texts, images, a separator, a container and an action button). inflate builds the hierarchy and
 * bind resolves every child by id. bind fails with a NullPointerException naming the first id that
 * is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class OrderItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView brandNameTv;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * Declared as plain View, so any view type carrying m_separate_view matches.
   */
  @NonNull
  public final View mSeparateView;

  @NonNull
  public final TextView orderShippingStateTv;

  @NonNull
  public final ImageView productIv;

  /**
   * Looked up by R.id.product_name_tv_2, not by an id matching the field name, so renaming that id
   * means changing bind as well.
   */
  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final Button stateActionBtn;

  @NonNull
  public final ImageView todayDeliveryIv;

  private OrderItem2Binding(@NonNull LinearLayout root, @NonNull TextView brandNameTv,
      @NonNull LinearLayout infoContainer, @NonNull View mSeparateView,
      @NonNull TextView orderShippingStateTv, @NonNull ImageView productIv,
      @NonNull TextView productNameTv, @NonNull Button stateActionBtn,
      @NonNull ImageView todayDeliveryIv) {
    this.root = root;
    this.brandNameTv = brandNameTv;
    this.infoContainer = infoContainer;
    this.mSeparateView = mSeparateView;
    this.orderShippingStateTv = orderShippingStateTv;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.stateActionBtn = stateActionBtn;
    this.todayDeliveryIv = todayDeliveryIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.order_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItem2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, with id reassigned before each one. Example: if only
    // state_action_btn is absent, the six earlier views are found, the break leaves id as
    // R.id.state_action_btn, and today_delivery_iv is never searched.
    missingId: {
      id = R.id.brand_name_tv;
      TextView brandNameTv = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTv == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.m_separate_view;
      View mSeparateView = ViewBindings.findChildViewById(rootView, id);
      if (mSeparateView == null) {
        break missingId;
      }

      id = R.id.order_shipping_state_tv;
      TextView orderShippingStateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderShippingStateTv == null) {
        break missingId;
      }

      id = R.id.product_iv;
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.product_name_tv_2;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.state_action_btn;
      Button stateActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (stateActionBtn == null) {
        break missingId;
      }

      id = R.id.today_delivery_iv;
      ImageView todayDeliveryIv = ViewBindings.findChildViewById(rootView, id);
      if (todayDeliveryIv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; otherwise
      // ClassCastException is thrown instead of the missing-id error.
      return new OrderItem2Binding((LinearLayout) rootView, brandNameTv, infoContainer,
          mSeparateView, orderShippingStateTv, productIv, productNameTv, stateActionBtn,
          todayDeliveryIv);
    }
    // Reached only through a break, so at least one required child was not found below rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
