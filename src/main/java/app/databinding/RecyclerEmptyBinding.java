/*
 * Pairs a recycler view with an included empty-state layout from like_brand_layout. The abstract
 * type holds the two references. Every bind and inflate overload forwards to ViewDataBinding with
 * that layout id and casts the result. The overloads without a component pass null to the
 * deprecated forms that take it as an Object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evvivan.R;

public abstract class RecyclerEmptyBinding extends ViewDataBinding {

    /**
     * The empty-state area is held as its own binding object rather than a plain view, so its
     * children are reached through it.
     */
    public final LikeEmptyBinding emptyLayout;

    public final RecyclerView recyclerview;

    protected RecyclerEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, LikeEmptyBinding emptyLayout, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerview = recyclerview;
    }

    public static RecyclerEmptyBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Receives the DataBindingComponent as type Object.
     */
    @Deprecated
    public static RecyclerEmptyBinding bind(View view, Object component) {
        // The cast fails with ClassCastException if the binding found for this view is not a
        // subclass of this type.
        return (RecyclerEmptyBinding) ViewDataBinding.bind(component, view, R.layout.like_brand_layout);
    }

    public static RecyclerEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static RecyclerEmptyBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Routes through inflate(inflater, component), which passes a null parent and attach set
        // to false.
        return inflate(inflater, null);
    }

    /**
     * Receives the DataBindingComponent as type Object.
     */
    @Deprecated
    public static RecyclerEmptyBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot, Object component) {
        return (RecyclerEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.like_brand_layout, root, attachToRoot, component);
    }

    /**
     * Receives the DataBindingComponent as type Object.
     */
    @Deprecated
    public static RecyclerEmptyBinding inflate(LayoutInflater inflater, Object component) {
        return (RecyclerEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.like_brand_layout, null, false, component);
    }
}
