/*
 * Gives direct access to the views of the mypoint_activity layout, a toolbar area, a RecyclerView
 * and an included empty-state layout, and holds a PointViewModel for the layout's expressions. The
 * static inflate and bind methods create instances through ViewDataBinding. A concrete subclass
 * implements setViewModel, which stores the model and schedules the view update.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;
import com.evvivan.view.activity.mypage.PointViewModel;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

public abstract class ToolbarListBinding2 extends ViewDataBinding {

    /**
     * Read by the layout's expressions. It should be set through setViewModel so the views
     * refresh.
     */
    @Bindable
    protected PointViewModel viewModel;


    public final EvvivanToolbarLayout evvivanToolbar;

    public final ConstraintLayout constraintLayout;

    /**
     * Binding of the included empty-state layout, so its child views are reached through this
     * object.
     */
    public final EmptyLayoutBinding layoutEmpty;

    public final RecyclerView rv;

    public final Toolbar toolbar;

    /**
     * Keeps the views located when the layout was mapped, in the order the subclass passes them.
     */
    protected ToolbarListBinding2(Object _bindingComponent, View _root, int _localFieldCount, EvvivanToolbarLayout evvivanToolbar, ConstraintLayout constraintLayout, EmptyLayoutBinding layoutEmpty, RecyclerView rv, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evvivanToolbar = evvivanToolbar;
        this.constraintLayout = constraintLayout;
        this.layoutEmpty = layoutEmpty;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model and request a rebind of the views that depend on it.
     */
    public abstract void setViewModel(PointViewModel viewModel);

    public PointViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ToolbarListBinding2 inflate(@NonNull final LayoutInflater inflater) {
        // The default component's result is not used, and null is passed on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ToolbarListBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Inflates with no parent, so the view is detached and gets no container layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.mypoint_activity, null, false, bindingComponent);
    }

    @NonNull
    public static ToolbarListBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ToolbarListBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // root supplies layout params, and the view is added to root when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.mypoint_activity, root, attachToRoot, bindingComponent);
    }

    public static ToolbarListBinding2 bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ToolbarListBinding2 bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The view must have been inflated from mypoint_activity for the binding to match its
        // children.
        return ViewDataBinding.bind(bindingComponent, view, R.layout.mypoint_activity);
    }
}
