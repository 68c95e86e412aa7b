/*
 * Gives typed access to the two views of the product_list_filter_item layout, a ConstraintLayout
 * base and a CheckBox, both fixed in the constructor. Every inflate and bind path ends in a base
 * class call that is given R.layout.product_list_filter_item. The overloads without a component
 * pass null to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class FilterTitleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout baseCl;

    @NonNull
    public final CheckBox filterTitleCb;

    /**
     * The views arrive from the subclass that built them, and _localFieldCount is forwarded to the
     * base class untouched.
     */
    protected FilterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout baseCl
        , CheckBox filterTitleCb
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseCl = baseCl;
        this.filterTitleCb = filterTitleCb;
    }

    @NonNull
    public static FilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With two arguments only inflate(LayoutInflater, Object) matches, so null becomes the
        // component and the root is returned detached.
        return inflate(inflater, null);
    }

    @NonNull
    public static FilterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FilterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.product_list_filter_item, null, false, dataBindingComponent);
    }

    @Deprecated
    public static FilterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // All inflate overloads use the same layout id, so changing it here without changing the
        // one in bind would pair views with the wrong layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.product_list_filter_item, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FilterTitleBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FilterTitleBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The cast requires view to have been inflated from product_list_filter_item.
        return (FilterTitleBinding)bind(dataBindingComponent, view, R.layout.product_list_filter_item);
    }
}
