/*
 * Gives typed access to the views of the brand_fragment layout: each public final field holds one
 * view of the inflated tree, set once in the constructor. The one- and three-argument inflate
 * methods and the one-argument bind are the non-deprecated entry points. Each forwards to a
 * deprecated overload with a null component, and that overload passes R.layout.brand_fragment to
 * the data binding base class, which creates the concrete instance. A view given to bind should
 * therefore be the root of a tree inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BrandListBinding extends ViewDataBinding {

    @NonNull
    public final EvvivanToolbarLayout evvivanToolbar;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RecyclerView brandRv;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Subclasses pass in the views they found. _localFieldCount goes to the base class unchanged,
     * and that class tracks that many observable fields for this binding.
     */
    protected BrandListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EvvivanToolbarLayout evvivanToolbar
        , AppBarLayout appBarLayout
        , RecyclerView brandRv
        , CoordinatorLayout coordinatorLayout
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evvivanToolbar = evvivanToolbar;
        this.appBarLayout = appBarLayout;
        this.brandRv = brandRv;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static BrandListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With two arguments the only match is inflate(LayoutInflater, Object), so the null is the
        // component. The layout is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static BrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static BrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // A null parent with attach set to false leaves the returned root detached, so the caller
        // must add it to a view group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.brand_fragment, null, false, dataBindingComponent);
    }

    @Deprecated
    public static BrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.brand_fragment, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static BrandListBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static BrandListBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Calls the base class's static bind(Object, View, int) with this layout id. The cast
        // holds only when view was laid out from brand_fragment.
        return (BrandListBinding)bind(dataBindingComponent, view, R.layout.brand_fragment);
    }
}
