/*
 * Binds the refund_bank_info layout without binding expressions. bind finds the guide text, two
 * InvalidEditText fields and the selected_bank view, and wraps the last one with
 * SelectInputBinding.bind so its own views are reached through selectedBank. The lookup runs in
 * the order guide, account name, account number, bank. The first id not found raises a
 * NullPointerException with that id's resource name.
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
import com.evvivan.view.widget.common.InvalidEditText;

/**
 * id holds the last id tried, so after the labelled block it names the missing view. selected_bank
 * is fetched as a plain View and wrapped only after its null check passes. The root is cast to
 * LinearLayout, and attachToParent true needs a non-null parent because addView is called on it.
 */
public final class RefundBankInfoBinding implements ViewBinding { private final LinearLayout rootView; public final TextView inputBankGuide; public final InvalidEditText refundAccountName; public final InvalidEditText refundAccountNumberShow; public final SelectInputBinding selectedBank; private RefundBankInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView inputBankGuide, @NonNull InvalidEditText refundAccountName, @NonNull InvalidEditText refundAccountNumberShow, @NonNull SelectInputBinding selectedBank) { this.rootView = rootView; this.inputBankGuide = inputBankGuide; this.refundAccountName = refundAccountName; this.refundAccountNumberShow = refundAccountNumberShow; this.selectedBank = selectedBank; } @Override @NonNull public LinearLayout getRoot() { return rootView; } @NonNull public static RefundBankInfoBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); } @NonNull public static RefundBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View root = inflater.inflate(R.layout.refund_bank_info, parent, false); if (attachToParent) { parent.addView(root); } return bind(root); } @NonNull public static RefundBankInfoBinding bind(@NonNull View rootView) { int id; missingId: { id = R.id.input_bank_guide; TextView inputBankGuide = ViewBindings.findChildViewById(rootView, id); if (inputBankGuide == null) { break missingId; } id = R.id.refund_account_name; InvalidEditText refundAccountName = ViewBindings.findChildViewById(rootView, id); if (refundAccountName == null) { break missingId; } id = R.id.refund_account_number_show; InvalidEditText refundAccountNumberShow = ViewBindings.findChildViewById(rootView, id); if (refundAccountNumberShow == null) { break missingId; } id = R.id.selected_bank; View selectedBank = ViewBindings.findChildViewById(rootView, id); if (selectedBank == null) { break missingId; } SelectInputBinding selectedBankBinding = SelectInputBinding.bind(selectedBank); return new RefundBankInfoBinding((LinearLayout) rootView, inputBankGuide, refundAccountName, refundAccountNumberShow, selectedBankBinding); } String missingId = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); } }
