/*
 * Binds the discount_detail_activity layout, which shows an order's prices, used coupon and
 * points, to one OrderItem variable. The class keeps direct references to seventeen views plus an
 * included toolbar binding. The static inflate and bind methods build instances through
 * ViewDataBinding. A concrete subclass implements setItem, which stores the item and schedules the
 * view update. getItem returns the stored value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.model.OrderItem;

public abstract class OrderDetailBinding2 extends ViewDataBinding {

    /**
     * Read by the layout's expressions. It should change only through setItem so the views are
     * refreshed.
     */
    @Bindable
    protected OrderItem item;


    public final ImageView bulletIv1;

    public final ImageView bulletIv2;

    public final ImageView bulletIv3;

    public final ImageView bulletIv4;

    public final TextView couponValueTitleTv;

    public final View discountDivider;

    public final TextView originalPriceTitleTv;

    public final TextView textView2;

    public final TextView titleTv;

    /**
     * Binding of the included toolbar layout. It can be null, so callers must check before using
     * it.
     */
    @Nullable
    public final CloseBarBinding toolbar;

    public final TextView totalPriceTitleTv;

    public final TextView totalPriceTv;

    public final TextView usedCouponDateTv;

    public final TextView usedCouponDescriptionTv;

    public final TextView usedCouponNameTv;

    public final TextView usedCouponTitleTv;

    public final TextView usedPointTitleTv;

    /**
     * Keeps the located views. The toolbar argument may be null when that include is absent.
     */
    protected OrderDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView bulletIv1, ImageView bulletIv2, ImageView bulletIv3, ImageView bulletIv4, TextView couponValueTitleTv, View discountDivider, TextView originalPriceTitleTv, TextView textView2, TextView titleTv, CloseBarBinding toolbar, TextView totalPriceTitleTv, TextView totalPriceTv, TextView usedCouponDateTv, TextView usedCouponDescriptionTv, TextView usedCouponNameTv, TextView usedCouponTitleTv, TextView usedPointTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bulletIv1 = bulletIv1;
        this.bulletIv2 = bulletIv2;
        this.bulletIv3 = bulletIv3;
        this.bulletIv4 = bulletIv4;
        this.couponValueTitleTv = couponValueTitleTv;
        this.discountDivider = discountDivider;
        this.originalPriceTitleTv = originalPriceTitleTv;
        this.textView2 = textView2;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.totalPriceTitleTv = totalPriceTitleTv;
        this.totalPriceTv = totalPriceTv;
        this.usedCouponDateTv = usedCouponDateTv;
        this.usedCouponDescriptionTv = usedCouponDescriptionTv;
        this.usedCouponNameTv = usedCouponNameTv;
        this.usedCouponTitleTv = usedCouponTitleTv;
        this.usedPointTitleTv = usedPointTitleTv;
    }

    /**
     * Implementations store the item and request a rebind. Setting the field alone would leave the
     * views unchanged.
     */
    public abstract void setItem(OrderItem item);

    /**
     * Returns the last item passed to setItem, or null if there has been none.
     */
    public OrderItem getItem() {
        return item;
    }

    @NonNull
    public static OrderDetailBinding2 inflate(@NonNull final LayoutInflater inflater) {
        // The default component's result is discarded, and null is used as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static OrderDetailBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Inflates with no parent, so the view stays detached and gets no container layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.discount_detail_activity, null, false, bindingComponent);
    }

    @NonNull
    public static OrderDetailBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static OrderDetailBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // root supplies layout params, and the view is added to root when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.discount_detail_activity, root, attachToRoot, bindingComponent);
    }

    public static OrderDetailBinding2 bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static OrderDetailBinding2 bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The view must come from discount_detail_activity, or the binding will not match its
        // children.
        return ViewDataBinding.bind(bindingComponent, view, R.layout.discount_detail_activity);
    }
}
