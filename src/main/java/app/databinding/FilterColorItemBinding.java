/*
 * Abstract data-binding base for the filter_color_item layout, holding one checkable text view and
 * one bindable FilterColorModel variable. Subclasses receive the view through the protected
 * constructor and implement setModel, while getModel returns the protected field they write. All
 * the static factories route into the deprecated overloads, which name R.layout.filter_color_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.model.filter.FilterColorModel;
import com.evvivan.view.widget.common.CategoryFilterCheckableTextView;

public abstract class FilterColorItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CategoryFilterCheckableTextView cpItem;
    // variables
    @Bindable
    protected FilterColorModel model;

    protected FilterColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CategoryFilterCheckableTextView cpItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cpItem = cpItem;
    }

    //getters and abstract setters for variables
    @Nullable
    public FilterColorModel getModel() {
        return model;
    }

    /**
     * Implementations own the model field and decide how the change is marked for rebinding.
     */
    public abstract void setModel(@Nullable FilterColorModel model);

    //static methods, inflaters and binding getters
    @NonNull
    public static FilterColorItemBinding inflate(@NonNull LayoutInflater inflater ,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FilterColorItemBinding inflate(@NonNull LayoutInflater inflater ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static FilterColorItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
    * This method is deprecated.
    * Use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}.
    */
    @Deprecated
    @NonNull
    public static FilterColorItemBinding inflate(@NonNull LayoutInflater inflater ,
                                            @Nullable ViewGroup root, boolean attachToRoot , @Nullable Object bindingComponent) {
        // When root is given and attachToRoot is false, the item still gets root's layout params,
        // which matters when it is later added to that parent.
        return (FilterColorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_color_item, root, attachToRoot,bindingComponent);
    }
    /**
    * This method is deprecated.
    * Use {@link #inflate(LayoutInflater inflater ,
                                            ViewGroup root, boolean attachToRoot)}.
    */
    @Deprecated
    @NonNull
    public static FilterColorItemBinding inflate(@NonNull LayoutInflater inflater ,
                                            @Nullable Object bindingComponent) {
        return (FilterColorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_color_item, null, false, bindingComponent);
    }
    /**
    * This method is deprecated.
    * Use {@link #bind(View root)}.
    */
    @Deprecated
    @NonNull
    public static FilterColorItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only when the view was inflated from filter_color_item, so that its
        // binding class is this type.
        return (FilterColorItemBinding)bind(bindingComponent, view, R.layout.filter_color_item);
    }
}
