/*
 * View binding for the product_request layout, whose LinearLayout root holds a toolbar, product
 * details, reason and additional-info sections, seller info and a register button. bind looks up
 * each required child by id in a fixed order. Children that have their own binding class are
 * wrapped in that binding. The first id it cannot find stops the lookup and its resource name goes
 * into a NullPointerException, so the result is either fully populated or not created.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.evvivan.view.widget.common.ProductInfoOrderDetail;

import androidx.viewbinding.ViewBindings;

public final class ProductRequestBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootLayout;

  public final EvvivanToolbarLayout evvivanToolbar;

  public final LinearLayout mAdditionalInfoContainerLayout;

  public final LinearLayout mAdditionalInfoContentLayout;

  public final LabeledRowBinding mAdditionalInfoLayout;

  public final LabeledRowBinding mConfirmProductLayout;

  public final LabeledRowBinding mConfirmReasonLayout;

  public final TextView mLimitDateTextView;

  public final ProductInfoOrderDetail mProductContentLayout;

  public final LinearLayout mReasonContainerLayout;

  public final LinearLayout mReasonContentLayout;

  public final TextView mRequestResultTextView;

  public final SellerInfoBinding mSellerLayout;

  public final TextView mTopGuideTextView;

  public final LinearLayout productRequestInfoLayout;

  public final OrderCompleteBinding productRequestRegisterBt;

  private ProductRequestBinding(LinearLayout rootLayout,
      EvvivanToolbarLayout evvivanToolbar,
      LinearLayout mAdditionalInfoContainerLayout,
      LinearLayout mAdditionalInfoContentLayout,
      LabeledRowBinding mAdditionalInfoLayout, LabeledRowBinding mConfirmProductLayout,
      LabeledRowBinding mConfirmReasonLayout, TextView mLimitDateTextView,
      ProductInfoOrderDetail mProductContentLayout,
      LinearLayout mReasonContainerLayout, LinearLayout mReasonContentLayout,
      TextView mRequestResultTextView, SellerInfoBinding mSellerLayout,
      TextView mTopGuideTextView, LinearLayout productRequestInfoLayout,
      OrderCompleteBinding productRequestRegisterBt) {
    this.rootLayout = rootLayout;
    this.evvivanToolbar = evvivanToolbar;
    this.mAdditionalInfoContainerLayout = mAdditionalInfoContainerLayout;
    this.mAdditionalInfoContentLayout = mAdditionalInfoContentLayout;
    this.mAdditionalInfoLayout = mAdditionalInfoLayout;
    this.mConfirmProductLayout = mConfirmProductLayout;
    this.mConfirmReasonLayout = mConfirmReasonLayout;
    this.mLimitDateTextView = mLimitDateTextView;
    this.mProductContentLayout = mProductContentLayout;
    this.mReasonContainerLayout = mReasonContainerLayout;
    this.mReasonContentLayout = mReasonContentLayout;
    this.mRequestResultTextView = mRequestResultTextView;
    this.mSellerLayout = mSellerLayout;
    this.mTopGuideTextView = mTopGuideTextView;
    this.productRequestInfoLayout = productRequestInfoLayout;
    this.productRequestRegisterBt = productRequestRegisterBt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static ProductRequestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductRequestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; it is added by hand below. Layout params come from
    // parent, while attachToParent decides attachment. A null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.product_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductRequestBinding bind(View rootView) {
    // Holds the id currently being looked up, so that after a failed lookup the code past the
    // labeled block knows which id was missing.
    int id;
    // Each break leaves the block early and skips the constructor call. Running through the whole
    // block is the only way to return a binding.
    missingId: {
      id = R.id.evvivan_toolbar;
      // findChildViewById searches the root's subtree; a null result breaks out and reports the
      // toolbar id as missing.
      EvvivanToolbarLayout evvivanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (evvivanToolbar == null) {
        break missingId;
      }

      id = R.id.mAdditionalInfoContainerLayout;
      LinearLayout mAdditionalInfoContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAdditionalInfoContainerLayout == null) {
        break missingId;
      }

      id = R.id.mAdditionalInfoContentLayout;
      LinearLayout mAdditionalInfoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAdditionalInfoContentLayout == null) {
        break missingId;
      }

      id = R.id.mAdditionalInfoLayout;
      View mAdditionalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAdditionalInfoLayout == null) {
        break missingId;
      }
      // Any failure inside LabeledRowBinding.bind surfaces here, before the remaining ids are
      // looked up.
      LabeledRowBinding binding_mAdditionalInfoLayout = LabeledRowBinding.bind(mAdditionalInfoLayout);

      id = R.id.mConfirmProductLayout;
      View mConfirmProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmProductLayout == null) {
        break missingId;
      }
      LabeledRowBinding binding_mConfirmProductLayout = LabeledRowBinding.bind(mConfirmProductLayout);

      id = R.id.mConfirmReasonLayout;
      View mConfirmReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmReasonLayout == null) {
        break missingId;
      }
      LabeledRowBinding binding_mConfirmReasonLayout = LabeledRowBinding.bind(mConfirmReasonLayout);

      id = R.id.mLimitDateTextView;
      TextView mLimitDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (mLimitDateTextView == null) {
        break missingId;
      }

      id = R.id.mProductContentLayout;
      ProductInfoOrderDetail mProductContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mProductContentLayout == null) {
        break missingId;
      }

      id = R.id.mReasonContainerLayout;
      LinearLayout mReasonContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mReasonContainerLayout == null) {
        break missingId;
      }

      id = R.id.mReasonContentLayout;
      LinearLayout mReasonContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mReasonContentLayout == null) {
        break missingId;
      }

      id = R.id.mRequestResultTextView;
      TextView mRequestResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (mRequestResultTextView == null) {
        break missingId;
      }

      id = R.id.mSellerLayout;
      View mSellerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSellerLayout == null) {
        break missingId;
      }
      // Seller info is wrapped the same way as the rows above, in SellerInfoBinding.
      SellerInfoBinding binding_mSellerLayout = SellerInfoBinding.bind(mSellerLayout);

      id = R.id.mTopGuideTextView;
      TextView mTopGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTopGuideTextView == null) {
        break missingId;
      }

      id = R.id.productRequestInfoLayout;
      LinearLayout productRequestInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (productRequestInfoLayout == null) {
        break missingId;
      }

      id = R.id.productRequestRegisterBt;
      View productRequestRegisterBt = ViewBindings.findChildViewById(rootView, id);
      if (productRequestRegisterBt == null) {
        break missingId;
      }
      // The register button child is wrapped in OrderCompleteBinding; this is the last lookup
      // before construction.
      OrderCompleteBinding binding_productRequestRegisterBt = OrderCompleteBinding.bind(productRequestRegisterBt);

      // The root is cast to LinearLayout only after every child is found; a root of another type
      // throws ClassCastException here.
      return new ProductRequestBinding((LinearLayout) rootView, evvivanToolbar,
          mAdditionalInfoContainerLayout, mAdditionalInfoContentLayout,
          binding_mAdditionalInfoLayout, binding_mConfirmProductLayout, binding_mConfirmReasonLayout,
          mLimitDateTextView, mProductContentLayout, mReasonContainerLayout, mReasonContentLayout,
          mRequestResultTextView, binding_mSellerLayout, mTopGuideTextView, productRequestInfoLayout,
          binding_productRequestRegisterBt);
    }
    // getResourceName turns the failed id into its full resource name for the message. An id
    // unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
