/*
 * View binding for refund_layout, a LinearLayout root holding refund amounts, fees, dates, a
 * method and reason text, a change button and an included guide layout. It keeps references only:
 * there are no variables, observers or rebinding. inflate creates the tree and passes it to bind.
 * bind looks up every required child by id, wraps the included guide layout through
 * GuideLayoutBinding, and fails with a NullPointerException naming the first id it cannot find.
 * Once built, every field is non-null and points into the same view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class RefundLayoutBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot. refundLayout refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView refundAdminReasonText;

  @NonNull
  public final Button refundChangeBt;

  @NonNull
  public final LinearLayout refundCompleteDateLayout;

  @NonNull
  public final TextView refundCompleteDateText;

  @NonNull
  public final TextView refundCompleteDateValue;

  @NonNull
  public final LinearLayout refundCompleteLayout;

  @NonNull
  public final TextView refundDeliveryFee;

  @NonNull
  public final RelativeLayout refundDeliveryFeeLayout;

  @NonNull
  public final View refundDivider;

  @NonNull
  public final TextView refundExpect;

  @NonNull
  public final TextView refundExtraCharge;

  @NonNull
  public final RelativeLayout refundExtraChargeLayout;

  @NonNull
  public final TextView refundExtraChargeTitle;

  @NonNull
  public final TextView refundFinalAmount;

  @NonNull
  public final RelativeLayout refundFinalAmountLayout;

  @NonNull
  public final TextView refundFinalAmountTitle;

  /**
   * Held as the included layout's own binding rather than a View, so its children are reached
   * through it.
   */
  @NonNull
  public final GuideLayoutBinding refundGuideLayout;

  @NonNull
  public final TextView refundInfo;

  @NonNull
  public final RelativeLayout refundInfoLayout;

  /**
   * Not looked up by id: bind takes it from the root itself.
   */
  @NonNull
  public final LinearLayout refundLayout;

  @NonNull
  public final TextView refundMethod;

  @NonNull
  public final TextView refundPaymentValue;

  @NonNull
  public final RelativeLayout refundPaymentValueLayout;

  @NonNull
  public final LinearLayout returnRefundGuideLayout;

  /**
   * Private, so instances come only from bind, which has already found every view; the constructor
   * just stores them.
   */
  private RefundLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView refundAdminReasonText, @NonNull Button refundChangeBt,
      @NonNull LinearLayout refundCompleteDateLayout, @NonNull TextView refundCompleteDateText,
      @NonNull TextView refundCompleteDateValue, @NonNull LinearLayout refundCompleteLayout,
      @NonNull TextView refundDeliveryFee, @NonNull RelativeLayout refundDeliveryFeeLayout,
      @NonNull View refundDivider, @NonNull TextView refundExpect,
      @NonNull TextView refundExtraCharge, @NonNull RelativeLayout refundExtraChargeLayout,
      @NonNull TextView refundExtraChargeTitle, @NonNull TextView refundFinalAmount,
      @NonNull RelativeLayout refundFinalAmountLayout, @NonNull TextView refundFinalAmountTitle,
      @NonNull GuideLayoutBinding refundGuideLayout, @NonNull TextView refundInfo,
      @NonNull RelativeLayout refundInfoLayout, @NonNull LinearLayout refundLayout,
      @NonNull TextView refundMethod, @NonNull TextView refundPaymentValue,
      @NonNull RelativeLayout refundPaymentValueLayout,
      @NonNull LinearLayout returnRefundGuideLayout) {
    this.rootView = rootView;
    this.refundAdminReasonText = refundAdminReasonText;
    this.refundChangeBt = refundChangeBt;
    this.refundCompleteDateLayout = refundCompleteDateLayout;
    this.refundCompleteDateText = refundCompleteDateText;
    this.refundCompleteDateValue = refundCompleteDateValue;
    this.refundCompleteLayout = refundCompleteLayout;
    this.refundDeliveryFee = refundDeliveryFee;
    this.refundDeliveryFeeLayout = refundDeliveryFeeLayout;
    this.refundDivider = refundDivider;
    this.refundExpect = refundExpect;
    this.refundExtraCharge = refundExtraCharge;
    this.refundExtraChargeLayout = refundExtraChargeLayout;
    this.refundExtraChargeTitle = refundExtraChargeTitle;
    this.refundFinalAmount = refundFinalAmount;
    this.refundFinalAmountLayout = refundFinalAmountLayout;
    this.refundFinalAmountTitle = refundFinalAmountTitle;
    this.refundGuideLayout = refundGuideLayout;
    this.refundInfo = refundInfo;
    this.refundInfoLayout = refundInfoLayout;
    this.refundLayout = refundLayout;
    this.refundMethod = refundMethod;
    this.refundPaymentValue = refundPaymentValue;
    this.refundPaymentValueLayout = refundPaymentValueLayout;
    this.returnRefundGuideLayout = returnRefundGuideLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller adds the root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, even when a parent is given. Layout parameters still come
    // from parent, but bind receives the layout's own root rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.refund_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundLayoutBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. The code after
    // the block then reports whatever id was last assigned.
    missingId: {
      id = R.id.refund_admin_reason_text;
      // findChildViewById searches below rootView and returns a generic type, so assigning it to
      // TextView casts it. A view with this id of another class throws ClassCastException.
      TextView refundAdminReasonText = ViewBindings.findChildViewById(rootView, id);
      if (refundAdminReasonText == null) {
        break missingId;
      }

      id = R.id.refund_change_bt;
      Button refundChangeBt = ViewBindings.findChildViewById(rootView, id);
      if (refundChangeBt == null) {
        break missingId;
      }

      id = R.id.refund_complete_date_layout;
      LinearLayout refundCompleteDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundCompleteDateLayout == null) {
        break missingId;
      }

      id = R.id.refund_complete_date_text;
      TextView refundCompleteDateText = ViewBindings.findChildViewById(rootView, id);
      if (refundCompleteDateText == null) {
        break missingId;
      }

      id = R.id.refund_complete_date_value;
      TextView refundCompleteDateValue = ViewBindings.findChildViewById(rootView, id);
      if (refundCompleteDateValue == null) {
        break missingId;
      }

      id = R.id.refund_complete_layout;
      LinearLayout refundCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundCompleteLayout == null) {
        break missingId;
      }

      id = R.id.refund_delivery_fee;
      TextView refundDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (refundDeliveryFee == null) {
        break missingId;
      }

      id = R.id.refund_delivery_fee_layout;
      RelativeLayout refundDeliveryFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundDeliveryFeeLayout == null) {
        break missingId;
      }

      id = R.id.refund_divider;
      // Kept as a plain View, so a view of any class with this id is accepted.
      View refundDivider = ViewBindings.findChildViewById(rootView, id);
      if (refundDivider == null) {
        break missingId;
      }

      id = R.id.refund_expect;
      TextView refundExpect = ViewBindings.findChildViewById(rootView, id);
      if (refundExpect == null) {
        break missingId;
      }

      id = R.id.refund_extra_charge;
      TextView refundExtraCharge = ViewBindings.findChildViewById(rootView, id);
      if (refundExtraCharge == null) {
        break missingId;
      }

      id = R.id.refund_extra_charge_layout;
      RelativeLayout refundExtraChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundExtraChargeLayout == null) {
        break missingId;
      }

      id = R.id.refund_extra_charge_title;
      TextView refundExtraChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundExtraChargeTitle == null) {
        break missingId;
      }

      id = R.id.refund_final_amount;
      TextView refundFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundFinalAmount == null) {
        break missingId;
      }

      id = R.id.refund_final_amount_layout;
      RelativeLayout refundFinalAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundFinalAmountLayout == null) {
        break missingId;
      }

      id = R.id.refund_final_amount_title;
      TextView refundFinalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundFinalAmountTitle == null) {
        break missingId;
      }

      id = R.id.refund_guide_layout;
      // Found as a plain View first, so a missing include is reported like any other missing id.
      // Only then is it handed to GuideLayoutBinding.bind.
      View refundGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundGuideLayout == null) {
        break missingId;
      }
      // If this call throws, the lookups after it never run.
      GuideLayoutBinding binding_refundGuideLayout = GuideLayoutBinding.bind(refundGuideLayout);

      id = R.id.refund_info;
      TextView refundInfo = ViewBindings.findChildViewById(rootView, id);
      if (refundInfo == null) {
        break missingId;
      }

      id = R.id.refund_info_layout;
      RelativeLayout refundInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundInfoLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout instead of being searched for, so a root of another class
      // fails this cast.
      LinearLayout refundLayout = (LinearLayout) rootView;

      id = R.id.refund_method;
      TextView refundMethod = ViewBindings.findChildViewById(rootView, id);
      if (refundMethod == null) {
        break missingId;
      }

      id = R.id.refund_payment_value;
      TextView refundPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (refundPaymentValue == null) {
        break missingId;
      }

      id = R.id.refund_payment_value_layout;
      RelativeLayout refundPaymentValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundPaymentValueLayout == null) {
        break missingId;
      }

      id = R.id.return_refund_guide_layout;
      LinearLayout returnRefundGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnRefundGuideLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by field name.
      // rootView and refundLayout receive the same view.
      return new RefundLayoutBinding((LinearLayout) rootView, refundAdminReasonText, refundChangeBt,
          refundCompleteDateLayout, refundCompleteDateText, refundCompleteDateValue,
          refundCompleteLayout, refundDeliveryFee, refundDeliveryFeeLayout, refundDivider,
          refundExpect, refundExtraCharge, refundExtraChargeLayout, refundExtraChargeTitle,
          refundFinalAmount, refundFinalAmountLayout, refundFinalAmountTitle,
          binding_refundGuideLayout, refundInfo, refundInfoLayout, refundLayout, refundMethod,
          refundPaymentValue, refundPaymentValueLayout, returnRefundGuideLayout);
    }
    // id holds the lookup that failed. getResourceName turns it into the package:type/name string
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if refund_method is absent, every earlier lookup succeeds and the message ends
    // with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
