/*
 * Holds typed references to the views of the product_cart_item layout: a ConstraintLayout root
 * with two image views and six text views. inflate builds the layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order and either returns the filled holder or
 * throws, naming the first id it could not find. No values are written to the views here; callers
 * fill them through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.view.R;

/**
 * 장바구니내 상품아이템
 * */
public final class ProductCartItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView divider;
    @NonNull
    public final ImageView productIv;
    @NonNull
    public final TextView productNameTv;
    @NonNull
    public final TextView productOptionTv;
    @NonNull
    public final TextView productSinglePriceTv;
    @NonNull
    public final TextView productTotalPriceTv;
    @NonNull
    public final ImageView todayDeliveryIv;
    @NonNull
    public final TextView totalCountTv;

    /**
     * Private, so instances come only from bind, after every view has been found to be non-null.
     */
    private ProductCartItemBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView divider,
                                   @NonNull ImageView productIv,
                                   @NonNull TextView productNameTv,
                                   @NonNull TextView productOptionTv,
                                   @NonNull TextView productSinglePriceTv,
                                   @NonNull TextView productTotalPriceTv,
                                   @NonNull ImageView todayDeliveryIv,
                                   @NonNull TextView totalCountTv) {
        this.rootView = rootView;
        this.divider = divider;
        this.productIv = productIv;
        this.productNameTv = productNameTv;
        this.productOptionTv = productOptionTv;
        this.productSinglePriceTv = productSinglePriceTv;
        this.productTotalPriceTv = productTotalPriceTv;
        this.todayDeliveryIv = todayDeliveryIv;
        this.totalCountTv = totalCountTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductCartItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater drops the layout_ attributes on the root view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build matching layout params, while
        // attaching stays under this method's control.
        View root = inflater.inflate(R.layout.product_cart_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductCartItemBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Any missing view jumps straight past the return to the error after this block; reaching
        // the return means all eight lookups succeeded.
        missingId: {
            id = R.id.divider;
            // findChildViewById searches below the root, not the root itself. A null result ends
            // the lookups at once, so later ids are never checked.
            TextView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.product_iv;
            ImageView productIv = ViewBindings.findChildViewById(rootView, id);
            if (productIv == null) {
                break missingId;
            }

            id = R.id.product_name_tv;
            TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
            if (productNameTv == null) {
                break missingId;
            }

            id = R.id.product_option_tv;
            TextView productOptionTv = ViewBindings.findChildViewById(rootView, id);
            if (productOptionTv == null) {
                break missingId;
            }

            id = R.id.product_single_price_tv;
            TextView productSinglePriceTv = ViewBindings.findChildViewById(rootView, id);
            if (productSinglePriceTv == null) {
                break missingId;
            }

            id = R.id.product_total_price_tv;
            TextView productTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (productTotalPriceTv == null) {
                break missingId;
            }

            id = R.id.today_delivery_iv;
            ImageView todayDeliveryIv = ViewBindings.findChildViewById(rootView, id);
            if (todayDeliveryIv == null) {
                break missingId;
            }

            id = R.id.total_count_tv;
            TextView totalCountTv = ViewBindings.findChildViewById(rootView, id);
            if (totalCountTv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ProductCartItemBinding((ConstraintLayout) rootView, divider, productIv,
                    productNameTv, productOptionTv, productSinglePriceTv, productTotalPriceTv,
                    todayDeliveryIv, totalCountTv);
        }
        // Example: if product_option_tv is absent, the first three lookups succeed, id keeps that
        // view's id, and the message carries its full name in package:id/product_option_tv form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
