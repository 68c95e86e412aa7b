/*
 * Exposes the coupon screen's views as final fields found once by ID: the code entry field with
 * its label, error text and underline, the count and empty-state texts, a title and two buttons.
 * inflate builds the tree from R.layout.coupon and then calls bind. bind checks all eleven
 * required views in a fixed order and either returns a fully populated binding or throws naming
 * the first absent one. No field is null in a returned instance, because the private constructor
 * is called only from that successful path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponBinding implements ViewBinding {
    /**
     * Cast from the view handed to bind, so that view must be a ConstraintLayout or bind throws
     * ClassCastException after all lookups succeed.
     */
    private final ConstraintLayout rootLayout;

    public final Button couponCodeBtn;

    public final TextView couponCodeErrorTv;

    public final EditText couponCodeInputEt;

    public final FrameLayout couponCodeInputLayout;

    public final TextView couponCodeInputTv;

    public final TextView couponCountTitleTv;

    public final TextView couponCountTv;

    public final TextView couponEmptyTv;

    /**
     * Typed as plain View, so any view class at that ID is accepted.
     */
    public final View couponInputUnderline;

    public final Button couponShoppingBtn;

    public final TextView couponTitleTv;

    /**
     * Private, so bind is the only caller and every argument has already passed its null check.
     */
    private CouponBinding(ConstraintLayout rootLayout,
                          Button couponCodeBtn,
                          TextView couponCodeErrorTv,
                          EditText couponCodeInputEt,
                          FrameLayout couponCodeInputLayout,
                          TextView couponCodeInputTv,
                          TextView couponCountTitleTv,
                          TextView couponCountTv,
                          TextView couponEmptyTv,
                          View couponInputUnderline,
                          Button couponShoppingBtn,
                          TextView couponTitleTv) {
        this.rootLayout = rootLayout;
        this.couponCodeBtn = couponCodeBtn;
        this.couponCodeErrorTv = couponCodeErrorTv;
        this.couponCodeInputEt = couponCodeInputEt;
        this.couponCodeInputLayout = couponCodeInputLayout;
        this.couponCodeInputTv = couponCodeInputTv;
        this.couponCountTitleTv = couponCountTitleTv;
        this.couponCountTv = couponCountTv;
        this.couponEmptyTv = couponEmptyTv;
        this.couponInputUnderline = couponInputUnderline;
        this.couponShoppingBtn = couponShoppingBtn;
        this.couponTitleTv = couponTitleTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Shortcut for a detached view, with no parent and nothing attached.
     */
    public static CouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CouponBinding inflate(LayoutInflater inflater,
                                        ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so the root's layout attributes resolve against
        // it, while the explicit addView below does the attaching; a null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CouponBinding bind(View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first missing view, so only that one is
        // reported even when several are absent. Example: with both coupon_count_tv and
        // coupon_title_tv absent, the break happens at coupon_count_tv and the message names it.
        missingId: {
            id = R.id.coupon_code_btn;
            Button couponCodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (couponCodeBtn == null) {
                break missingId;
            }

            id = R.id.coupon_code_error_tv;
            TextView couponCodeErrorTv = ViewBindings.findChildViewById(rootView, id);
            if (couponCodeErrorTv == null) {
                break missingId;
            }

            id = R.id.coupon_code_input_et;
            // The generic lookup takes its type from the variable, so a view of another class at
            // this ID fails with ClassCastException rather than the missing-view error.
            EditText couponCodeInputEt = ViewBindings.findChildViewById(rootView, id);
            if (couponCodeInputEt == null) {
                break missingId;
            }

            id = R.id.coupon_code_input_layout;
            FrameLayout couponCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponCodeInputLayout == null) {
                break missingId;
            }

            id = R.id.coupon_code_input_tv;
            TextView couponCodeInputTv = ViewBindings.findChildViewById(rootView, id);
            if (couponCodeInputTv == null) {
                break missingId;
            }

            id = R.id.coupon_count_title_tv;
            TextView couponCountTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (couponCountTitleTv == null) {
                break missingId;
            }

            id = R.id.coupon_count_tv;
            TextView couponCountTv = ViewBindings.findChildViewById(rootView, id);
            if (couponCountTv == null) {
                break missingId;
            }

            id = R.id.coupon_empty_tv;
            TextView couponEmptyTv = ViewBindings.findChildViewById(rootView, id);
            if (couponEmptyTv == null) {
                break missingId;
            }

            id = R.id.coupon_input_underline;
            View couponInputUnderline = ViewBindings.findChildViewById(rootView, id);
            if (couponInputUnderline == null) {
                break missingId;
            }

            id = R.id.coupon_shopping_btn;
            Button couponShoppingBtn = ViewBindings.findChildViewById(rootView, id);
            if (couponShoppingBtn == null) {
                break missingId;
            }

            id = R.id.coupon_title_tv;
            TextView couponTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (couponTitleTv == null) {
                break missingId;
            }

            // All eleven views are non-null at this point; they are passed in field order after
            // the root.
            return new CouponBinding((ConstraintLayout) rootView, couponCodeBtn, couponCodeErrorTv,
                    couponCodeInputEt, couponCodeInputLayout, couponCodeInputTv, couponCountTitleTv,
                    couponCountTv, couponEmptyTv, couponInputUnderline, couponShoppingBtn,
                    couponTitleTv);
        }
        // id holds whatever the last lookup set before its break; a fully successful pass returns
        // inside the block and never reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
