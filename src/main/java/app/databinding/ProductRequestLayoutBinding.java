/*
 * Holds references to the views of R.layout.product_request_layout. This LinearLayout screen has a
 * toolbar, guide and result text, a product detail widget, seller info, reason and additional-info
 * sections, and a product_request_register_bt include. inflate creates the tree and hands it to
 * bind, which resolves fifteen ids below the root in a fixed order. Five of these ids are includes
 * that are wrapped at once in their own bindings: three LabeledRowBinding rows, a
 * SellerInfoBinding and an OrderCompleteBinding. If any lookup returns null, bind stops there and
 * throws a NullPointerException naming that id, so a returned binding carries all fifteen views
 * plus the root.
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

import app.R;

import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.evvivan.view.widget.common.ProductInfoOrderDetail;

public final class ProductRequestLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every public field is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom toolbar widget, found under its own class rather than wrapped in a binding.
   */
  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  /**
   * The container and content layouts for additional info are separate lookups from the included
   * mAdditionalInfoLayout row, which arrives as a LabeledRowBinding.
   */
  @NonNull
  public final LinearLayout mAdditionalInfoContainerLayout;

  @NonNull
  public final LinearLayout mAdditionalInfoContentLayout;

  /**
   * Three fields share LabeledRowBinding, each wrapping a different included view id, so one row
   * layout type serves all three.
   */
  @NonNull
  public final LabeledRowBinding mAdditionalInfoLayout;

  @NonNull
  public final LabeledRowBinding mConfirmProductLayout;

  @NonNull
  public final LabeledRowBinding mConfirmReasonLayout;

  @NonNull
  public final ProductInfoOrderDetail mProductContentLayout;

  @NonNull
  public final LinearLayout mReasonContainerLayout;

  @NonNull
  public final LinearLayout mReasonContentLayout;

  @NonNull
  public final TextView mRequestResultTextView;

  @NonNull
  public final SellerInfoBinding mSellerLayout;

  @NonNull
  public final TextView mSubGuideTextView;

  @NonNull
  public final TextView mTopGuideTextView;

  @NonNull
  public final LinearLayout productRequestInfoLayout;

  @NonNull
  public final OrderCompleteBinding productRequestRegisterBt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ProductRequestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EvvivanToolbarLayout evvivanToolbar,
      @NonNull LinearLayout mAdditionalInfoContainerLayout,
      @NonNull LinearLayout mAdditionalInfoContentLayout,
      @NonNull LabeledRowBinding mAdditionalInfoLayout,
      @NonNull LabeledRowBinding mConfirmProductLayout,
      @NonNull LabeledRowBinding mConfirmReasonLayout,
      @NonNull ProductInfoOrderDetail mProductContentLayout,
      @NonNull LinearLayout mReasonContainerLayout, @NonNull LinearLayout mReasonContentLayout,
      @NonNull TextView mRequestResultTextView, @NonNull SellerInfoBinding mSellerLayout,
      @NonNull TextView mSubGuideTextView, @NonNull TextView mTopGuideTextView,
      @NonNull LinearLayout productRequestInfoLayout,
      @NonNull OrderCompleteBinding productRequestRegisterBt) {
    this.rootView = rootView;
    this.evvivanToolbar = evvivanToolbar;
    this.mAdditionalInfoContainerLayout = mAdditionalInfoContainerLayout;
    this.mAdditionalInfoContentLayout = mAdditionalInfoContentLayout;
    this.mAdditionalInfoLayout = mAdditionalInfoLayout;
    this.mConfirmProductLayout = mConfirmProductLayout;
    this.mConfirmReasonLayout = mConfirmReasonLayout;
    this.mProductContentLayout = mProductContentLayout;
    this.mReasonContainerLayout = mReasonContainerLayout;
    this.mReasonContentLayout = mReasonContentLayout;
    this.mRequestResultTextView = mRequestResultTextView;
    this.mSellerLayout = mSellerLayout;
    this.mSubGuideTextView = mSubGuideTextView;
    this.mTopGuideTextView = mTopGuideTextView;
    this.productRequestInfoLayout = productRequestInfoLayout;
    this.productRequestRegisterBt = productRequestRegisterBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches; attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_request_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRequestLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Every break lands just after this block with id naming the failed lookup, skipping
    // construction.
    missingId: {
      id = R.id.evvivan_toolbar;
      // The helper searches only among the descendants of rootView, and the generic result is cast
      // to the declared type on assignment.
      EvvivanToolbarLayout evvivanToolbar = ViewBindings.findChildViewById(rootView, R.id.evvivan_toolbar);
      if (evvivanToolbar == null) {
        break missingId;
      }

      id = R.id.m_additional_info_container_layout;
      LinearLayout mAdditionalInfoContainerLayout = ViewBindings.findChildViewById(rootView, R.id.m_additional_info_container_layout);
      if (mAdditionalInfoContainerLayout == null) {
        break missingId;
      }

      id = R.id.m_additional_info_content_layout;
      LinearLayout mAdditionalInfoContentLayout = ViewBindings.findChildViewById(rootView, R.id.m_additional_info_content_layout);
      if (mAdditionalInfoContentLayout == null) {
        break missingId;
      }

      id = R.id.m_additional_info_layout;
      View mAdditionalInfoLayout = ViewBindings.findChildViewById(rootView, R.id.m_additional_info_layout);
      if (mAdditionalInfoLayout == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, before later ids are tried.
      LabeledRowBinding binding_mAdditionalInfoLayout = LabeledRowBinding.bind(mAdditionalInfoLayout);

      id = R.id.m_confirm_product_layout;
      View mConfirmProductLayout = ViewBindings.findChildViewById(rootView, R.id.m_confirm_product_layout);
      if (mConfirmProductLayout == null) {
        break missingId;
      }
      LabeledRowBinding binding_mConfirmProductLayout = LabeledRowBinding.bind(mConfirmProductLayout);

      id = R.id.m_confirm_reason_layout;
      View mConfirmReasonLayout = ViewBindings.findChildViewById(rootView, R.id.m_confirm_reason_layout);
      if (mConfirmReasonLayout == null) {
        break missingId;
      }
      LabeledRowBinding binding_mConfirmReasonLayout = LabeledRowBinding.bind(mConfirmReasonLayout);

      id = R.id.m_product_content_layout;
      // The custom detail widget is taken as is; its type is fixed by the assignment cast.
      ProductInfoOrderDetail mProductContentLayout = ViewBindings.findChildViewById(rootView, R.id.m_product_content_layout);
      if (mProductContentLayout == null) {
        break missingId;
      }

      id = R.id.m_reason_container_layout;
      LinearLayout mReasonContainerLayout = ViewBindings.findChildViewById(rootView, R.id.m_reason_container_layout);
      if (mReasonContainerLayout == null) {
        break missingId;
      }

      id = R.id.m_reason_content_layout;
      LinearLayout mReasonContentLayout = ViewBindings.findChildViewById(rootView, R.id.m_reason_content_layout);
      if (mReasonContentLayout == null) {
        break missingId;
      }

      id = R.id.m_request_result_text_view;
      TextView mRequestResultTextView = ViewBindings.findChildViewById(rootView, R.id.m_request_result_text_view);
      if (mRequestResultTextView == null) {
        break missingId;
      }

      // The seller section is an include, so only its root id is checked here; its inner views are
      // left to SellerInfoBinding.bind.
      id = R.id.m_seller_layout;
      View mSellerLayout = ViewBindings.findChildViewById(rootView, R.id.m_seller_layout);
      if (mSellerLayout == null) {
        break missingId;
      }
      SellerInfoBinding binding_mSellerLayout = SellerInfoBinding.bind(mSellerLayout);

      id = R.id.m_sub_guide_text_view;
      TextView mSubGuideTextView = ViewBindings.findChildViewById(rootView, R.id.m_sub_guide_text_view);
      if (mSubGuideTextView == null) {
        break missingId;
      }

      id = R.id.m_top_guide_text_view;
      TextView mTopGuideTextView = ViewBindings.findChildViewById(rootView, R.id.m_top_guide_text_view);
      if (mTopGuideTextView == null) {
        break missingId;
      }

      id = R.id.product_request_info_layout;
      LinearLayout productRequestInfoLayout = ViewBindings.findChildViewById(rootView, R.id.product_request_info_layout);
      if (productRequestInfoLayout == null) {
        break missingId;
      }

      id = R.id.product_request_register_bt;
      View productRequestRegisterBt = ViewBindings.findChildViewById(rootView, R.id.product_request_register_bt);
      if (productRequestRegisterBt == null) {
        break missingId;
      }
      // This is the last lookup; reaching the next line means all fifteen ids resolved.
      OrderCompleteBinding binding_productRequestRegisterBt = OrderCompleteBinding.bind(productRequestRegisterBt);

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ProductRequestLayoutBinding((LinearLayout) rootView, evvivanToolbar,
          mAdditionalInfoContainerLayout, mAdditionalInfoContentLayout, binding_mAdditionalInfoLayout,
          binding_mConfirmProductLayout, binding_mConfirmReasonLayout, mProductContentLayout,
          mReasonContainerLayout, mReasonContentLayout, mRequestResultTextView, binding_mSellerLayout,
          mSubGuideTextView, mTopGuideTextView, productRequestInfoLayout,
          binding_productRequestRegisterBt);
    }
    // For example, a layout without m_seller_layout breaks out with id set to
    // R.id.m_seller_layout, and getResourceName turns that into the full
    // package:id/m_seller_layout name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
