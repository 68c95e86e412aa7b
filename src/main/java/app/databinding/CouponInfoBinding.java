/*
 * Finds the coupon info layout's views under one root and wraps them in a binding that hands out
 * typed, non-null references. inflate builds the view tree from the coupon_info layout and passes
 * its root to bind. bind finds each required child in a fixed order and binds the included guide
 * layout through its own binding class. It then either builds the object or throws, naming the
 * first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Holds one reference per required child; all are final and set once in the private constructor.
 */
public final class CouponInfoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CouponGuideBinding couponInfoGuide;

    @NonNull
    public final RelativeLayout couponInfoLimitLayout;

    @NonNull
    public final TextView couponInfoLimitRemainDateTv;

    @NonNull
    public final TextView couponInfoLimitTermTv;

    @NonNull
    public final TextView couponInfoNameTv;

    @NonNull
    public final TextView couponInfoPriceSubTv;

    @NonNull
    public final TextView couponInfoPriceTv;

    @NonNull
    public final TextView couponInfoRemainTv;

    /**
     * Callers get an instance only through bind or inflate, which have already found every
     * argument.
     */
    private CouponInfoBinding(@NonNull ConstraintLayout rootView,
                              @NonNull CouponGuideBinding couponInfoGuide,
                              @NonNull RelativeLayout couponInfoLimitLayout,
                              @NonNull TextView couponInfoLimitRemainDateTv,
                              @NonNull TextView couponInfoLimitTermTv,
                              @NonNull TextView couponInfoNameTv,
                              @NonNull TextView couponInfoPriceSubTv,
                              @NonNull TextView couponInfoPriceTv,
                              @NonNull TextView couponInfoRemainTv) {
        this.rootView = rootView;
        this.couponInfoGuide = couponInfoGuide;
        this.couponInfoLimitLayout = couponInfoLimitLayout;
        this.couponInfoLimitRemainDateTv = couponInfoLimitRemainDateTv;
        this.couponInfoLimitTermTv = couponInfoLimitTermTv;
        this.couponInfoNameTv = couponInfoNameTv;
        this.couponInfoPriceSubTv = couponInfoPriceSubTv;
        this.couponInfoPriceTv = couponInfoPriceTv;
        this.couponInfoRemainTv = couponInfoRemainTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root gets no layout params from a
        // parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponInfoBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from it
        // without adding the view. The adding is done just below, so an attachToParent of true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.coupon_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even for an attached root, so a missing child still fails after the view has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static CouponInfoBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A null lookup breaks out of this block, and the code after it turns the last stored id
        // into a resource name for the exception.
        missingId: {
            id = R.id.couponInfoGuide;
            View couponInfoGuide = ViewBindings.findChildViewById(rootView, id);
            // Unlike the later checks, this one nests the rest inside the found branch. A missing
            // guide falls off the end of the block to the same throw, with couponInfoGuide's id
            // stored.
            if (couponInfoGuide != null) {
                // The included guide gets its own binding object here, before any of the lookups
                // that follow.
                CouponGuideBinding binding_couponInfoGuide = CouponGuideBinding.bind(couponInfoGuide);
                id = R.id.couponInfoLimitLayout;
                RelativeLayout couponInfoLimitLayout = ViewBindings.findChildViewById(rootView, id);
                if (couponInfoLimitLayout == null) {
                    break missingId;
                }

                id = R.id.couponInfoLimitRemainDateTv;
                TextView couponInfoLimitRemainDateTv = ViewBindings.findChildViewById(rootView, id);
                if (couponInfoLimitRemainDateTv == null) {
                    break missingId;
                }

                id = R.id.couponInfoLimitTermTv;
                TextView couponInfoLimitTermTv = ViewBindings.findChildViewById(rootView, id);
                if (couponInfoLimitTermTv == null) {
                    break missingId;
                }

                id = R.id.couponInfoNameTv;
                TextView couponInfoNameTv = ViewBindings.findChildViewById(rootView, id);
                if (couponInfoNameTv == null) {
                    break missingId;
                }

                id = R.id.couponInfoPriceSubTv;
                TextView couponInfoPriceSubTv = ViewBindings.findChildViewById(rootView, id);
                if (couponInfoPriceSubTv == null) {
                    break missingId;
                }

                id = R.id.couponInfoPriceTv;
                TextView couponInfoPriceTv = ViewBindings.findChildViewById(rootView, id);
                if (couponInfoPriceTv == null) {
                    break missingId;
                }

                id = R.id.couponInfoRemainTv;
                TextView couponInfoRemainTv = ViewBindings.findChildViewById(rootView, id);
                if (couponInfoRemainTv == null) {
                    break missingId;
                }

                // The cast requires the inflated root to be a ConstraintLayout; any other root
                // type fails here with ClassCastException.
                return new CouponInfoBinding((ConstraintLayout) rootView, binding_couponInfoGuide,
                        couponInfoLimitLayout, couponInfoLimitRemainDateTv, couponInfoLimitTermTv,
                        couponInfoNameTv, couponInfoPriceSubTv, couponInfoPriceTv,
                        couponInfoRemainTv);
            }
        }
        // For example, if couponInfoNameTv is absent, id still holds that view's id when the break
        // lands here, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
