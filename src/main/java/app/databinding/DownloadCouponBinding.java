/*
 * Declares the view field shared by generated bindings of the product_type_download_coupon_item
 * layout: one DownloadCouponButton. Each inflate and bind overload without a component first reads
 * the default component. It then forwards null as the component to its deprecated counterpart.
 * That counterpart calls into ViewDataBinding to inflate or bind the layout and returns the
 * concrete subclass as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvivan.R;
import com.evvivan.view.widget.product.DownloadCouponButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.product_type_download_coupon_item. The concrete subclass is chosen by the data
 * binding library when inflating or binding.
 */
public abstract class DownloadCouponBinding extends ViewDataBinding {

    /**
     * Assigned only in the constructor, from the value the subclass passes.
     */
    public final DownloadCouponButton downloadCouponBtn;
    /**
     * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking
     * of observed fields.
     */
    protected DownloadCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, DownloadCouponButton downloadCouponBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadCouponBtn = downloadCouponBtn;
    }

    @NonNull
    public static DownloadCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned default component is not kept; null is forwarded as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static DownloadCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the data binding library and returns the
        // binding it produced for that root.
        return ViewDataBinding.<DownloadCouponBinding>inflateInternal(
                inflater, R.layout.product_type_download_coupon_item, root, attachToRoot, component);
    }

    @NonNull
    public static DownloadCouponBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static DownloadCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DownloadCouponBinding>inflateInternal(
                inflater, R.layout.product_type_download_coupon_item, null, false, component);
    }

    public static DownloadCouponBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DownloadCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.product_type_download_coupon_item.
        return (DownloadCouponBinding)bind(component, view, R.layout.product_type_download_coupon_item);
    }
}
