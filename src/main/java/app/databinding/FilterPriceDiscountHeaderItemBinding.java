/*
 * Declares the binding type for the filter_price_discount_header_item layout, holding one nullable
 * FilterModel that concrete subclasses supply through setModel. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id; the forms without a
 * component argument delegate with null for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.model.filter.FilterModel;

public abstract class FilterPriceDiscountHeaderItemBinding extends ViewDataBinding {
    @Nullable
    protected FilterModel model;

    protected FilterPriceDiscountHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable FilterModel model);

    @Nullable
    public FilterModel getModel() {
        return model;
    }
    @NonNull
    public static FilterPriceDiscountHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root_, boolean attachToRoot_) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument form with a null component.
        return inflate(inflater, root_, attachToRoot_, null);
    }

    @Deprecated
    @NonNull
    public static FilterPriceDiscountHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root_,
                                            boolean attachToRoot_, @Nullable Object component) {
        // When attachToRoot_ is true, the inflated layout is added to root_; with a null root_, it
        // is inflated standalone.
        return ViewDataBinding.<FilterPriceDiscountHeaderItemBinding>inflateInternal(inflater, R.layout.filter_price_discount_header_item, root_, attachToRoot_, component);
    }

    @Deprecated
    @NonNull
    public static FilterPriceDiscountHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates without a parent and unattached, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FilterPriceDiscountHeaderItemBinding>inflateInternal(inflater, R.layout.filter_price_discount_header_item, null, false, component);
    }

    @NonNull
    public static FilterPriceDiscountHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static FilterPriceDiscountHeaderItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static FilterPriceDiscountHeaderItemBinding bind(@NonNull View v_, @Nullable Object component) {
        // The view must come from this layout; the result is cast to this type.
        return (FilterPriceDiscountHeaderItemBinding) ViewDataBinding.bind(component, v_, R.layout.filter_price_discount_header_item);
    }
}
