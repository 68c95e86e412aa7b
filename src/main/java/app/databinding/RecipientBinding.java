/*
 * View binding for a recipient layout with four text views under a LinearLayout root, holding an
 * address, a delivery message, a name and a phone number. inflate inflates without attaching, adds
 * the view to the parent when asked, and calls bind. bind looks up each required view in a fixed
 * order and builds the binding only when all four exist; otherwise it throws.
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

public final class RecipientBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recipientAddressTv;

  @NonNull
  public final TextView recipientDeliveryMessageTv;

  @NonNull
  public final TextView recipientNameTv;

  @NonNull
  public final TextView recipientPhoneNumberTv;

  private RecipientBinding(@NonNull LinearLayout rootView, @NonNull TextView recipientAddressTv,
      @NonNull TextView recipientDeliveryMessageTv, @NonNull TextView recipientNameTv,
      @NonNull TextView recipientPhoneNumberTv) {
    this.rootView = rootView;
    this.recipientAddressTv = recipientAddressTv;
    this.recipientDeliveryMessageTv = recipientDeliveryMessageTv;
    this.recipientNameTv = recipientNameTv;
    this.recipientPhoneNumberTv = recipientPhoneNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the new layout, since attaching inside
    // inflate would return the parent. addView then attaches it by hand.
    View root = inflater.inflate(R.layout.recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable holds the view currently being looked up, so after a break it names the one
    // that was missing.
    missingId: {
      id = R.id.recipient_address_tv;
      TextView recipientAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (recipientAddressTv == null) {
        break missingId;
      }

      id = R.id.recipient_delivery_message_tv;
      TextView recipientDeliveryMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (recipientDeliveryMessageTv == null) {
        break missingId;
      }

      id = R.id.recipient_name_tv;
      TextView recipientNameTv = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameTv == null) {
        break missingId;
      }

      id = R.id.recipient_phone_number_tv;
      TextView recipientPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhoneNumberTv == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; another type throws ClassCastException.
      return new RecipientBinding((LinearLayout) rootView, recipientAddressTv,
          recipientDeliveryMessageTv, recipientNameTv, recipientPhoneNumberTv);
    }
    // Example: if both the name and phone number views are absent, the lookup stops at
    // recipient_name_tv. The message reports that resource name and never reaches the phone number
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
