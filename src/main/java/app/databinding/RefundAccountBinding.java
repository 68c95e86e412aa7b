/*
 * Gives typed access to the account-holder and account-number InvalidEditText fields of the
 * refund_account layout, whose root is a ConstraintLayout. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and then hands it to bind. bind looks
 * up both ids in a fixed order and either returns a binding or throws an exception naming the
 * first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;
import com.evvivan.view.widget.common.InvalidEditText;

public final class RefundAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InvalidEditText refundAccountHolder;

  @NonNull
  public final InvalidEditText refundAccountNumber;

  private RefundAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull InvalidEditText refundAccountHolder, @NonNull InvalidEditText refundAccountNumber) {
    this.rootView = rootView;
    this.refundAccountHolder = refundAccountHolder;
    this.refundAccountNumber = refundAccountNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, while the
    // parent still supplies layout params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.refund_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundAccountBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. The holder is
    // checked first, so if both fields are absent the message names refund_account_holder.
    missingId: {
      id = R.id.refund_account_holder;
      InvalidEditText refundAccountHolder = (InvalidEditText) ViewBindings.findChildViewById(rootView, id);
      if (refundAccountHolder == null) {
        break missingId;
      }

      id = R.id.refund_account_number;
      InvalidEditText refundAccountNumber = (InvalidEditText) ViewBindings.findChildViewById(rootView, id);
      if (refundAccountNumber == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws even though both children were
      // found.
      return new RefundAccountBinding((ConstraintLayout) rootView, refundAccountHolder,
          refundAccountNumber);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
