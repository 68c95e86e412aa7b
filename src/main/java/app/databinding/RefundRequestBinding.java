/*
 * Binds the refund_request layout without binding expressions. The toolbar, guide area, input
 * area, register button, bank selector, product info and reason input are kept as views. Two
 * included layouts, m_input_bank_info and photo_upload_layout, are wrapped in their own bindings,
 * RefundAccountBinding and PhotoUploadBinding. inflate loads the layout detached, may add it to
 * the parent, and then calls bind, which fills every field or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.evvivan.view.widget.common.ContentSelectLayout;
import com.evvivan.view.widget.common.ProductInfoOrderDetail;
import com.evvivan.view.widget.common.RequestReasonInputLayout;

/**
 * Ids are checked in the order toolbar, guide, bank info, refund input, register button, bank
 * selector, photo upload, product info, reason input. The labelled block jumps out at the first
 * null, and id then names that view in the NullPointerException message. Each include is bound as
 * soon as its view is found, before the later ids are checked. So if photo_upload_layout is
 * absent, RefundAccountBinding has already been built and is discarded along with the failed bind.
 * The root is cast to LinearLayout. attachToParent true needs a non-null parent because addView is
 * called on it.
 */
public final class RefundRequestBinding implements ViewBinding { private final LinearLayout rootView; public final EvvivanToolbarLayout evvivanToolbar; public final LinearLayout mGuideLayout; public final RefundAccountBinding mInputBankInfo; public final LinearLayout mRefundInputLayout; public final Button mRegisterButton; public final ContentSelectLayout mSelectBankLayout; public final PhotoUploadBinding photoUploadLayout; public final ProductInfoOrderDetail productInfoLayout; public final RequestReasonInputLayout requestReasonInputLayout; private RefundRequestBinding(@NonNull LinearLayout rootView, @NonNull EvvivanToolbarLayout evvivanToolbar, @NonNull LinearLayout mGuideLayout, @NonNull RefundAccountBinding mInputBankInfo, @NonNull LinearLayout mRefundInputLayout, @NonNull Button mRegisterButton, @NonNull ContentSelectLayout mSelectBankLayout, @NonNull PhotoUploadBinding photoUploadLayout, @NonNull ProductInfoOrderDetail productInfoLayout, @NonNull RequestReasonInputLayout requestReasonInputLayout) { this.rootView = rootView; this.evvivanToolbar = evvivanToolbar; this.mGuideLayout = mGuideLayout; this.mInputBankInfo = mInputBankInfo; this.mRefundInputLayout = mRefundInputLayout; this.mRegisterButton = mRegisterButton; this.mSelectBankLayout = mSelectBankLayout; this.photoUploadLayout = photoUploadLayout; this.productInfoLayout = productInfoLayout; this.requestReasonInputLayout = requestReasonInputLayout; } @Override @NonNull public LinearLayout getRoot() { return rootView; } @NonNull public static RefundRequestBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); } @NonNull public static RefundRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View root = inflater.inflate(R.layout.refund_request, parent, false); if (attachToParent) { parent.addView(root); } return bind(root); } @NonNull public static RefundRequestBinding bind(@NonNull View rootView) { int id; missingId: { id = R.id.evvivan_toolbar; EvvivanToolbarLayout evvivanToolbar = ViewBindings.findChildViewById(rootView, id); if (evvivanToolbar == null) { break missingId; } id = R.id.m_guide_layout; LinearLayout mGuideLayout = ViewBindings.findChildViewById(rootView, id); if (mGuideLayout == null) { break missingId; } id = R.id.m_input_bank_info; View mInputBankInfo = ViewBindings.findChildViewById(rootView, id); if (mInputBankInfo == null) { break missingId; } RefundAccountBinding mInputBankInfoBinding = RefundAccountBinding.bind(mInputBankInfo); id = R.id.m_refund_input_layout; LinearLayout mRefundInputLayout = ViewBindings.findChildViewById(rootView, id); if (mRefundInputLayout == null) { break missingId; } id = R.id.m_register_button; Button mRegisterButton = ViewBindings.findChildViewById(rootView, id); if (mRegisterButton == null) { break missingId; } id = R.id.m_select_bank_layout; ContentSelectLayout mSelectBankLayout = ViewBindings.findChildViewById(rootView, id); if (mSelectBankLayout == null) { break missingId; } id = R.id.photo_upload_layout; View photoUploadLayout = ViewBindings.findChildViewById(rootView, id); if (photoUploadLayout == null) { break missingId; } PhotoUploadBinding photoUploadLayoutBinding = PhotoUploadBinding.bind(photoUploadLayout); id = R.id.product_info_layout; ProductInfoOrderDetail productInfoLayout = ViewBindings.findChildViewById(rootView, id); if (productInfoLayout == null) { break missingId; } id = R.id.request_reason_input_layout; RequestReasonInputLayout requestReasonInputLayout = ViewBindings.findChildViewById(rootView, id); if (requestReasonInputLayout == null) { break missingId; } return new RefundRequestBinding((LinearLayout) rootView, evvivanToolbar, mGuideLayout, mInputBankInfoBinding, mRefundInputLayout, mRegisterButton, mSelectBankLayout, photoUploadLayoutBinding, productInfoLayout, requestReasonInputLayout); } String missingId = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); } }
