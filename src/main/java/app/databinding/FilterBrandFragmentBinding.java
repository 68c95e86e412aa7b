/*
 * Gives typed access to the views of the filter_brand_fragment layout and holds its two binding
 * variables, an update position and a filter view model. The views are fixed in the constructor.
 * The variables are read through plain getters, and subclasses supply the setters, which decide
 * how a new value reaches the views. The inflate and bind overloads without a component forward to
 * the deprecated ones with null. Those pass R.layout.filter_brand_fragment to the data binding
 * base class, which builds the concrete subclass.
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
import com.evvivan.view.widget.common.SearchInputLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FilterBrandFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final RecyclerView filterRv;

    @NonNull
    public final FlexboxLayout indexBar;

    @NonNull
    public final SearchInputLayout searchLayout;

    // variables
    protected int mUpdatePosition;
    /**
     * These fields keep their Java defaults until a subclass stores into them. Before any setter
     * runs, getUpdatePosition returns 0 and getViewModel returns null.
     */
    protected FilterViewModel mViewModel;

    protected FilterBrandFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarLayout
        , RecyclerView filterRv
        , FlexboxLayout indexBar
        , SearchInputLayout searchLayout
        ) {
        // The local field count is passed through to the base class, which uses it to size its
        // tracking of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.filterRv = filterRv;
        this.indexBar = indexBar;
        this.searchLayout = searchLayout;
    }

    //getters
    public int getUpdatePosition() {
        return mUpdatePosition;
    }
    @Nullable
    public FilterViewModel getViewModel() {
        return mViewModel;
    }
    // variable setters
    public abstract void setUpdatePosition(int updatePosition);
    /**
     * Both setters are abstract here, so any rebinding that follows a new value is decided by the
     * concrete subclass.
     */
    public abstract void setViewModel(@Nullable FilterViewModel viewModel);

    @NonNull
    public static FilterBrandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The null matches the inflate(LayoutInflater, Object) overload, which inflates without a
        // parent and without attaching.
        return inflate(inflater, null);
    }

    @NonNull
    public static FilterBrandFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FilterBrandFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.filter_brand_fragment, null, false, dataBindingComponent);
    }

    @Deprecated
    public static FilterBrandFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // When attachToRoot is true the root is added to root during inflation; when it is false,
        // root can still be passed in, or left null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.filter_brand_fragment, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FilterBrandFragmentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FilterBrandFragmentBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The cast succeeds only if view is the root of a filter_brand_fragment tree.
        return (FilterBrandFragmentBinding)bind(dataBindingComponent, view, R.layout.filter_brand_fragment);
    }
}
