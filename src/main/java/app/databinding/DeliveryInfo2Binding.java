/*
 * Gives typed access to the delivery_info2 layout: a LinearLayout root, three included layouts
 * wrapped in their own bindings, four info text views, a title and a toolbar. bind checks the ids
 * in a fixed order, and the first one that is missing ends the search with an error naming it.
 * Each include is wrapped in its child binding as soon as it is found, before later ids are looked
 * up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class DeliveryInfo2Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * The first three fields are child bindings and not views. Their roots are the included views
   * found in bind.
   */
  @NonNull
  public final ConfirmButtonBinding changeBt;

  @NonNull
  public final RecipientDeliveryBinding deliveryInputLayout;

  @NonNull
  public final TitleBarBinding includeTitlebar;

  @NonNull
  public final TextView mDeliveryInfoAddress1Tv;

  @NonNull
  public final TextView mDeliveryInfoMsgTv;

  @NonNull
  public final TextView mDeliveryInfoNameTv;

  @NonNull
  public final TextView mDeliveryInfoPhoneTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private DeliveryInfo2Binding(@NonNull LinearLayout rootView,
      @NonNull ConfirmButtonBinding changeBt,
      @NonNull RecipientDeliveryBinding deliveryInputLayout,
      @NonNull TitleBarBinding includeTitlebar, @NonNull TextView mDeliveryInfoAddress1Tv,
      @NonNull TextView mDeliveryInfoMsgTv, @NonNull TextView mDeliveryInfoNameTv,
      @NonNull TextView mDeliveryInfoPhoneTv, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changeBt = changeBt;
    this.deliveryInputLayout = deliveryInputLayout;
    this.includeTitlebar = includeTitlebar;
    this.mDeliveryInfoAddress1Tv = mDeliveryInfoAddress1Tv;
    this.mDeliveryInfoMsgTv = mDeliveryInfoMsgTv;
    this.mDeliveryInfoNameTv = mDeliveryInfoNameTv;
    this.mDeliveryInfoPhoneTv = mDeliveryInfoPhoneTv;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added with addView. That keeps the returned root as
    // this layout's own root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.delivery_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryInfo2Binding bind(@NonNull View rootView) {
    // id always holds the id currently being checked, so after the block exits it names the
    // missing view.
    int id;
    // The three includes use nested ifs and not break. A null include skips the rest of the block
    // and reaches the same error path, just as a break would.
    missingId: {
      id = R.id.change_bt;
      View changeBt = ViewBindings.findChildViewById(rootView, id);
      if (changeBt != null) {
        // The child binding is built before the next id is looked up, so its own bind runs even if
        // a later view here turns out to be missing.
        ConfirmButtonBinding binding_changeBt = ConfirmButtonBinding.bind(changeBt);
        id = R.id.delivery_input_layout;
        View deliveryInputLayout = ViewBindings.findChildViewById(rootView, id);
        if (deliveryInputLayout != null) {
          RecipientDeliveryBinding binding_deliveryInputLayout = RecipientDeliveryBinding.bind(deliveryInputLayout);
          id = R.id.include_titlebar;
          View includeTitlebar = ViewBindings.findChildViewById(rootView, id);
          if (includeTitlebar != null) {
            TitleBarBinding binding_includeTitlebar = TitleBarBinding.bind(includeTitlebar);
            // From this point, plain views use break to reach the error path.
            id = R.id.m_delivery_info_address1_tv;
            TextView mDeliveryInfoAddress1Tv = ViewBindings.findChildViewById(rootView, id);
            if (mDeliveryInfoAddress1Tv == null) {
              break missingId;
            }

            id = R.id.m_delivery_info_msg_tv;
            TextView mDeliveryInfoMsgTv = ViewBindings.findChildViewById(rootView, id);
            if (mDeliveryInfoMsgTv == null) {
              break missingId;
            }

            id = R.id.m_delivery_info_name_tv;
            TextView mDeliveryInfoNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mDeliveryInfoNameTv == null) {
              break missingId;
            }

            id = R.id.m_delivery_info_phone_tv;
            TextView mDeliveryInfoPhoneTv = ViewBindings.findChildViewById(rootView, id);
            if (mDeliveryInfoPhoneTv == null) {
              break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
              break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
              break missingId;
            }

            // The root is cast to LinearLayout without a check. Any other root type throws
            // ClassCastException.
            return new DeliveryInfo2Binding((LinearLayout) rootView, binding_changeBt,
                binding_deliveryInputLayout, binding_includeTitlebar, mDeliveryInfoAddress1Tv,
                mDeliveryInfoMsgTv, mDeliveryInfoNameTv, mDeliveryInfoPhoneTv, title, toolbar);
          }
        }
      }
    }
    // For example, if the toolbar is absent, id is still R.id.toolbar here, so the message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
