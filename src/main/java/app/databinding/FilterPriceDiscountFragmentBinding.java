/*
 * Abstract data-binding base for the filter_price_discount_fragment layout. It holds the filterRv
 * list and the current FilterViewModel. Its static helpers inflate or bind that layout through
 * ViewDataBinding and return the binding. The plain helpers pass a null binding component to the
 * deprecated overloads, which do the actual inflating and binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;
import com.evvivan.model.filter.FilterViewModel;

public abstract class FilterPriceDiscountFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView filterRv;

    /**
     * getViewModel returns this field, which stays null until a view model is assigned;
     * setViewModel is left to subclasses.
     */
    protected FilterViewModel mViewModel;

    protected FilterPriceDiscountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView filterRv) {
        // _localFieldCount tells the base class how many observable local fields the concrete
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterRv = filterRv;
    }

    public abstract void setViewModel(@Nullable com.evvivan.model.filter.FilterViewModel viewModel);

    @Nullable
    public com.evvivan.model.filter.FilterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FilterPriceDiscountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned default component is not used; inflation goes on with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FilterPriceDiscountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static FilterPriceDiscountFragmentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static FilterPriceDiscountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout is inflated under root, and attachToRoot decides whether it is added to root,
        // as in LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.filter_price_discount_fragment, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FilterPriceDiscountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This overload never attaches, because the parent is null and attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.filter_price_discount_fragment, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FilterPriceDiscountFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds when the view is the root of a filter_price_discount_fragment
        // layout.
        return (FilterPriceDiscountFragmentBinding)bind(bindingComponent, view, R.layout.filter_price_discount_fragment);
    }
}
