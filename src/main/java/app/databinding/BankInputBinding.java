/*
 * Holds typed references to the views of the bank_input layout: a guide TextView and a nested
 * binding for the bank info group. Both inflate overloads end in bind, and bind can also be called
 * on a view that is already inflated. bind looks up each child by id and builds the object only
 * when every child is present; otherwise it throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class BankInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideTv;

  @NonNull
  public final RefundBankInfoBinding inputBankGroupView;

  private BankInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView guideTv,
      @NonNull RefundBankInfoBinding inputBankGroupView) {
    this.rootView = rootView;
    this.guideTv = guideTv;
    this.inputBankGroupView = inputBankGroupView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. When attachToParent is true the root is added afterwards, so that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bank_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block gives every lookup one shared failure exit. A break leaves id holding the
    // id that was not found, and reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.guide_tv;
      TextView guideTv = ViewBindings.findChildViewById(rootView, id);
      if (guideTv == null) {
        break missingId;
      }

      id = R.id.input_bank_group_view;
      View inputBankGroupView = ViewBindings.findChildViewById(rootView, id);
      if (inputBankGroupView == null) {
        break missingId;
      }
      // The included group is stored as its own binding object rather than as a raw View, so
      // callers reach its children through inputBankGroupView.
      RefundBankInfoBinding inputBankGroupViewBinding = RefundBankInfoBinding.bind(inputBankGroupView);

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view exception.
      return new BankInputBinding((ConstraintLayout) rootView, guideTv, inputBankGroupViewBinding);
    }
    // getResourceName turns the numeric id left by the break into its resource name, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
