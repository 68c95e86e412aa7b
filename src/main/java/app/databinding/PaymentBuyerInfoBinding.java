/*
 * Holds direct references to the views of R.layout.payment_buyer_info. The root is a
 * RelativeLayout holding buyer name, mail and contact text views, the name row, a title, and four
 * included layouts that are wrapped in their own bindings. inflate creates the view tree and hands
 * it to bind, which looks up each required id under the root in a fixed order. Along the way it
 * wraps the three necessary-text includes and the change-info layout in their bindings. The first
 * id that cannot be found stops the lookup and is reported by resource name in a
 * NullPointerException, so every view field of a returned binding was found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class PaymentBuyerInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included view with id buyer_contact_necessary; the mail and name
   * NecessaryTextBinding fields follow the same pattern.
   */
  @NonNull
  public final NecessaryTextBinding buyerContactNecessary;

  @NonNull
  public final TextView buyerContactTv;

  @NonNull
  public final NecessaryTextBinding buyerMailNecessary;

  @NonNull
  public final TextView buyerMailTv;

  @NonNull
  public final LinearLayout buyerNameLayout;

  @NonNull
  public final NecessaryTextBinding buyerNameNecessary;

  @NonNull
  public final TextView buyerNameTv;

  @NonNull
  public final TextView paymentBuyerInfoTitle;

  @NonNull
  public final OptionButton2Binding paymentChangeBuyerInfoLayout;

  private PaymentBuyerInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull NecessaryTextBinding buyerContactNecessary, @NonNull TextView buyerContactTv,
      @NonNull NecessaryTextBinding buyerMailNecessary, @NonNull TextView buyerMailTv,
      @NonNull LinearLayout buyerNameLayout, @NonNull NecessaryTextBinding buyerNameNecessary,
      @NonNull TextView buyerNameTv, @NonNull TextView paymentBuyerInfoTitle,
      @NonNull OptionButton2Binding paymentChangeBuyerInfoLayout) {
    this.rootView = rootView;
    this.buyerContactNecessary = buyerContactNecessary;
    this.buyerContactTv = buyerContactTv;
    this.buyerMailNecessary = buyerMailNecessary;
    this.buyerMailTv = buyerMailTv;
    this.buyerNameLayout = buyerNameLayout;
    this.buyerNameNecessary = buyerNameNecessary;
    this.buyerNameTv = buyerNameTv;
    this.paymentBuyerInfoTitle = paymentBuyerInfoTitle;
    this.paymentChangeBuyerInfoLayout = paymentChangeBuyerInfoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBuyerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBuyerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent's layout params size the root, then
    // attaches it by hand. If attachToParent is true and parent is null, the call throws at
    // addView.
    View root = inflater.inflate(R.layout.payment_buyer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBuyerInfoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error path, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.buyer_contact_necessary;
      View buyerContactNecessary = ViewBindings.findChildViewById(rootView, R.id.buyer_contact_necessary);
      if (buyerContactNecessary == null) {
        break missingId;
      }
      // The found view is handed straight to the included layout's own bind before the next
      // lookup.
      NecessaryTextBinding binding_buyerContactNecessary = NecessaryTextBinding.bind(buyerContactNecessary);

      id = R.id.buyer_contact_tv;
      TextView buyerContactTv = ViewBindings.findChildViewById(rootView, R.id.buyer_contact_tv);
      if (buyerContactTv == null) {
        break missingId;
      }

      id = R.id.buyer_mail_necessary;
      View buyerMailNecessary = ViewBindings.findChildViewById(rootView, R.id.buyer_mail_necessary);
      if (buyerMailNecessary == null) {
        break missingId;
      }
      NecessaryTextBinding binding_buyerMailNecessary = NecessaryTextBinding.bind(buyerMailNecessary);

      id = R.id.buyer_mail_tv;
      TextView buyerMailTv = ViewBindings.findChildViewById(rootView, R.id.buyer_mail_tv);
      if (buyerMailTv == null) {
        break missingId;
      }

      id = R.id.buyer_name_layout;
      LinearLayout buyerNameLayout = ViewBindings.findChildViewById(rootView, R.id.buyer_name_layout);
      if (buyerNameLayout == null) {
        break missingId;
      }

      id = R.id.buyer_name_necessary;
      View buyerNameNecessary = ViewBindings.findChildViewById(rootView, R.id.buyer_name_necessary);
      if (buyerNameNecessary == null) {
        break missingId;
      }
      NecessaryTextBinding binding_buyerNameNecessary = NecessaryTextBinding.bind(buyerNameNecessary);

      id = R.id.buyer_name_tv;
      TextView buyerNameTv = ViewBindings.findChildViewById(rootView, R.id.buyer_name_tv);
      if (buyerNameTv == null) {
        break missingId;
      }

      id = R.id.payment_buyer_info_title;
      TextView paymentBuyerInfoTitle = ViewBindings.findChildViewById(rootView, R.id.payment_buyer_info_title);
      if (paymentBuyerInfoTitle == null) {
        break missingId;
      }

      id = R.id.payment_change_buyer_info_layout;
      View paymentChangeBuyerInfoLayout = ViewBindings.findChildViewById(rootView, R.id.payment_change_buyer_info_layout);
      if (paymentChangeBuyerInfoLayout == null) {
        break missingId;
      }
      OptionButton2Binding binding_paymentChangeBuyerInfoLayout = OptionButton2Binding.bind(paymentChangeBuyerInfoLayout);

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new PaymentBuyerInfoBinding((RelativeLayout) rootView, binding_buyerContactNecessary,
          buyerContactTv, binding_buyerMailNecessary, buyerMailTv, buyerNameLayout,
          binding_buyerNameNecessary, buyerNameTv, paymentBuyerInfoTitle,
          binding_paymentChangeBuyerInfoLayout);
    }
    // getResourceName gives the full package:type/name form; for example, a missing buyer_mail_tv
    // is reported under its id/buyer_mail_tv entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
