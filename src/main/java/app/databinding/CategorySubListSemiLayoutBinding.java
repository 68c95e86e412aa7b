/*
 * Wraps the category_sub_list_semi_layout views, a RecyclerView, a button and two other views, and
 * holds a FilterViewModel and a View for the layout's expressions. The inflate and bind methods
 * create instances through ViewDataBinding. A concrete subclass implements the two setters, which
 * store a value and schedule a view update. Each getter returns the field its matching setter
 * writes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;
import com.evvivan.model.filter.FilterViewModel;

public abstract class CategorySubListSemiLayoutBinding extends ViewDataBinding {

    @Bindable
    protected FilterViewModel viewModel;
    /**
     * Written by setView and returned by getView. This field is separate from the binding's own
     * root view.
     */
    @Bindable
    protected View root;


    public final RecyclerView categoryCollapsedRv;

    public final ImageButton openIb;

    public final TextView selectGuideTv;

    public final ConstraintLayout subContainLayout;

    /**
     * Receives the located views and keeps them for callers that change the layout directly, for
     * example the RecyclerView's adapter.
     */
    protected CategorySubListSemiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView categoryCollapsedRv, ImageButton openIb, TextView selectGuideTv, ConstraintLayout subContainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryCollapsedRv = categoryCollapsedRv;
        this.openIb = openIb;
        this.selectGuideTv = selectGuideTv;
        this.subContainLayout = subContainLayout;
    }

    public abstract void setView(View view);

    /**
     * Returns the value last passed to setView, or null if setView has not been called.
     */
    public View getView() {
        return root;
    }

    /**
     * Implementations store the model and request a rebind, so the layout's expressions are
     * reevaluated against it.
     */
    public abstract void setViewModel(FilterViewModel viewModel);

    public FilterViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CategorySubListSemiLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the component. The default component lookup's result is not used.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CategorySubListSemiLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.category_sub_list_semi_layout, null, false, bindingComponent);
    }

    @NonNull
    public static CategorySubListSemiLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static CategorySubListSemiLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.category_sub_list_semi_layout, root, attachToRoot, bindingComponent);
    }

    public static CategorySubListSemiLayoutBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static CategorySubListSemiLayoutBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The view must have been inflated from category_sub_list_semi_layout for the binding to
        // find its children.
        return ViewDataBinding.bind(bindingComponent, view, R.layout.category_sub_list_semi_layout);
    }
}
