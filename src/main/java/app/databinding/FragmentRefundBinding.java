/*
 * Looks up fifteen child views of the refund layout by id and keeps them with the LinearLayout
 * root, wrapping the three included sub-layouts in their own binding classes. bind checks each id
 * in a fixed order and stops at the first missing one, throwing a NullPointerException with its
 * resource name. Both inflate overloads build the view tree and then hand it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.evvivan.view.widget.common.ContentSelectLayout;
import com.evvivan.view.widget.common.RequestReasonInputLayout;

public final class FragmentRefundBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EvvivanToolbarLayout evvivanToolbar;

    /**
     * Holds a binding built over the included layout's root, so the child views of that layout are
     * reached through this object rather than as direct fields.
     */
    @NonNull
    public final ActionButtonBinding cancellationBtn;

    @NonNull
    public final LinearLayout mCancelInfoLayout;

    @NonNull
    public final LinearLayout mGuideLayout;

    @NonNull
    public final TextView mPaymentGuideText;

    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Same pattern as cancellationBtn, for the included bank info layout.
     */
    @NonNull
    public final RefundBankInfoBinding mRefundBankInfo;

    @NonNull
    public final LinearLayout mRefundInputLayout;

    /**
     * Also an included-layout binding; its root view carries the m_refund_product_price_layout id.
     */
    @NonNull
    public final ContentRowBinding mRefundProductPriceLayout;

    @NonNull
    public final LinearLayout mRefundResultLayout;

    @NonNull
    public final RelativeLayout mRefundTotalPriceLayout;

    @NonNull
    public final ScrollView mScrollView;

    @NonNull
    public final ContentSelectLayout mSelectBankLayout;

    @NonNull
    public final TextView refundTotalPriceTv;

    @NonNull
    public final RequestReasonInputLayout requestReasonInputLayout;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private FragmentRefundBinding(@NonNull LinearLayout rootView,
                                  @NonNull EvvivanToolbarLayout evvivanToolbar,
                                  @NonNull ActionButtonBinding cancellationBtn,
                                  @NonNull LinearLayout mCancelInfoLayout,
                                  @NonNull LinearLayout mGuideLayout,
                                  @NonNull TextView mPaymentGuideText,
                                  @NonNull RecyclerView mRecyclerView,
                                  @NonNull RefundBankInfoBinding mRefundBankInfo,
                                  @NonNull LinearLayout mRefundInputLayout,
                                  @NonNull ContentRowBinding mRefundProductPriceLayout,
                                  @NonNull LinearLayout mRefundResultLayout,
                                  @NonNull RelativeLayout mRefundTotalPriceLayout,
                                  @NonNull ScrollView mScrollView,
                                  @NonNull ContentSelectLayout mSelectBankLayout,
                                  @NonNull TextView refundTotalPriceTv,
                                  @NonNull RequestReasonInputLayout requestReasonInputLayout) {
        this.rootView = rootView;
        this.evvivanToolbar = evvivanToolbar;
        this.cancellationBtn = cancellationBtn;
        this.mCancelInfoLayout = mCancelInfoLayout;
        this.mGuideLayout = mGuideLayout;
        this.mPaymentGuideText = mPaymentGuideText;
        this.mRecyclerView = mRecyclerView;
        this.mRefundBankInfo = mRefundBankInfo;
        this.mRefundInputLayout = mRefundInputLayout;
        this.mRefundProductPriceLayout = mRefundProductPriceLayout;
        this.mRefundResultLayout = mRefundResultLayout;
        this.mRefundTotalPriceLayout = mRefundTotalPriceLayout;
        this.mScrollView = mScrollView;
        this.mSelectBankLayout = mSelectBankLayout;
        this.refundTotalPriceTv = refundTotalPriceTv;
        this.requestReasonInputLayout = requestReasonInputLayout;
    }

    /**
     * Returns the LinearLayout that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent's layout parameters apply while this method decides
        // when to add the view; passing true for attachToParent with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRefundBinding bind(@NonNull View rootView) {
        // Records the id being looked up at each step so the failure path after the labeled block
        // can name it.
        int id;
        missingId: {
            // Lookups run in a fixed order; the first id that is absent ends the search, and later
            // ids are not checked.
            id = R.id.evvivan_toolbar;
            EvvivanToolbarLayout evvivanToolbar = ViewBindings.findChildViewById(rootView, id);
            if (evvivanToolbar == null) {
                break missingId;
            }

            id = R.id.cancellation_btn;
            View cancellationBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancellationBtn == null) {
                break missingId;
            }
            // The included layout's binding is created as soon as its root is found, ahead of
            // every later lookup in this method.
            ActionButtonBinding binding_cancellationBtn = ActionButtonBinding.bind(cancellationBtn);

            id = R.id.m_cancel_info_layout;
            LinearLayout mCancelInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (mCancelInfoLayout == null) {
                break missingId;
            }

            id = R.id.m_guide_layout;
            LinearLayout mGuideLayout = ViewBindings.findChildViewById(rootView, id);
            if (mGuideLayout == null) {
                break missingId;
            }

            id = R.id.m_payment_guide_text;
            TextView mPaymentGuideText = ViewBindings.findChildViewById(rootView, id);
            if (mPaymentGuideText == null) {
                break missingId;
            }

            id = R.id.m_recycler_view;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.m_refund_bank_info;
            View mRefundBankInfo = ViewBindings.findChildViewById(rootView, id);
            if (mRefundBankInfo == null) {
                break missingId;
            }
            // Bank info include is wrapped the same way, right after its root view is found.
            RefundBankInfoBinding binding_mRefundBankInfo = RefundBankInfoBinding.bind(mRefundBankInfo);

            id = R.id.m_refund_input_layout;
            LinearLayout mRefundInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRefundInputLayout == null) {
                break missingId;
            }

            id = R.id.m_refund_product_price_layout;
            View mRefundProductPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRefundProductPriceLayout == null) {
                break missingId;
            }
            // Product price row include is wrapped the same way; the raw View is not kept.
            ContentRowBinding binding_mRefundProductPriceLayout = ContentRowBinding.bind(mRefundProductPriceLayout);

            id = R.id.m_refund_result_layout;
            LinearLayout mRefundResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRefundResultLayout == null) {
                break missingId;
            }

            id = R.id.m_refund_total_price_layout;
            RelativeLayout mRefundTotalPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRefundTotalPriceLayout == null) {
                break missingId;
            }

            id = R.id.m_scroll_view;
            ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mScrollView == null) {
                break missingId;
            }

            id = R.id.m_select_bank_layout;
            ContentSelectLayout mSelectBankLayout = ViewBindings.findChildViewById(rootView, id);
            if (mSelectBankLayout == null) {
                break missingId;
            }

            id = R.id.refund_total_price_tv;
            TextView refundTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (refundTotalPriceTv == null) {
                break missingId;
            }

            id = R.id.request_reason_input_layout;
            RequestReasonInputLayout requestReasonInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (requestReasonInputLayout == null) {
                break missingId;
            }

            // All fifteen views were found; the root must be a LinearLayout or the cast throws
            // ClassCastException, and the arguments must follow the private constructor's
            // parameter order.
            return new FragmentRefundBinding((LinearLayout) rootView, evvivanToolbar,
                    binding_cancellationBtn, mCancelInfoLayout, mGuideLayout, mPaymentGuideText,
                    mRecyclerView, binding_mRefundBankInfo, mRefundInputLayout,
                    binding_mRefundProductPriceLayout, mRefundResultLayout, mRefundTotalPriceLayout,
                    mScrollView, mSelectBankLayout, refundTotalPriceTv, requestReasonInputLayout);
        }
        // Example: if m_guide_layout is absent but the ids before it are present, id still equals
        // R.id.m_guide_layout here, so the message names that resource even when later views are
        // missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
