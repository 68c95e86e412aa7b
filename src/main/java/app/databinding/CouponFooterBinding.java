/*
 * Binds the coupon_footer layout, whose ConstraintLayout root holds four included guide sections
 * and a title TextView. inflate builds the tree and delegates to bind. bind finds each child by id
 * in a fixed order, wraps every included section in its own CouponGuideBinding as soon as it is
 * found, and constructs the binding only after all five lookups succeed. The root doubles as the
 * container field, so rootView and container reference the same object.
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

import com.evvivan.R;

public final class CouponFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns the cast root to both fields.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Each guide field is a nested binding over an included layout, built by
     * CouponGuideBinding.bind from the view found under the matching id.
     */
    @NonNull
    public final CouponGuideBinding couponFooterGuide1;

    @NonNull
    public final CouponGuideBinding couponFooterGuide2;

    @NonNull
    public final CouponGuideBinding couponFooterGuide3;

    @NonNull
    public final CouponGuideBinding couponFooterGuide4;

    @NonNull
    public final TextView couponFooterGuideTitleTv;

    private CouponFooterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull CouponGuideBinding couponFooterGuide1, @NonNull CouponGuideBinding couponFooterGuide2,
            @NonNull CouponGuideBinding couponFooterGuide3, @NonNull CouponGuideBinding couponFooterGuide4,
            @NonNull TextView couponFooterGuideTitleTv) {
        this.rootView = rootView;
        this.container = container;
        this.couponFooterGuide1 = couponFooterGuide1;
        this.couponFooterGuide2 = couponFooterGuide2;
        this.couponFooterGuide3 = couponFooterGuide3;
        this.couponFooterGuide4 = couponFooterGuide4;
        this.couponFooterGuideTitleTv = couponFooterGuideTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here; when attachToParent is true it must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.coupon_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponFooterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container is just the root cast, so it needs no lookup and can never be reported
            // missing. A root that is not a ConstraintLayout throws ClassCastException before any
            // lookup runs.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.couponFooterGuide1;
            View couponFooterGuide1 = ViewBindings.findChildViewById(rootView, id);
            if (couponFooterGuide1 != null) {
                // The nested bind runs right after its lookup and before the next id is tried, so
                // any failure inside it surfaces ahead of later missing views.
                CouponGuideBinding binding_couponFooterGuide1 = CouponGuideBinding.bind(couponFooterGuide1);
                id = R.id.couponFooterGuide2;
                View couponFooterGuide2 = ViewBindings.findChildViewById(rootView, id);
                if (couponFooterGuide2 != null) {
                    CouponGuideBinding binding_couponFooterGuide2 = CouponGuideBinding.bind(couponFooterGuide2);
                    id = R.id.couponFooterGuide3;
                    View couponFooterGuide3 = ViewBindings.findChildViewById(rootView, id);
                    if (couponFooterGuide3 != null) {
                        CouponGuideBinding binding_couponFooterGuide3 = CouponGuideBinding.bind(couponFooterGuide3);
                        id = R.id.couponFooterGuide4;
                        View couponFooterGuide4 = ViewBindings.findChildViewById(rootView, id);
                        if (couponFooterGuide4 != null) {
                            CouponGuideBinding binding_couponFooterGuide4 = CouponGuideBinding.bind(couponFooterGuide4);
                            // Reached only after all four guides are bound; a missing title leaves
                            // id at this value for the message below.
                            id = R.id.couponFooterGuideTitleTv;
                            TextView couponFooterGuideTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (couponFooterGuideTitleTv != null) {
                                return new CouponFooterBinding((ConstraintLayout) rootView, container,
                                        binding_couponFooterGuide1, binding_couponFooterGuide2, binding_couponFooterGuide3,
                                        binding_couponFooterGuide4, couponFooterGuideTitleTv);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id whose lookup came back null. For example, it is couponFooterGuide3
        // when the first two guides were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
