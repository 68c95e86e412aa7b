/*
 * Abstract binding for the filter_sub_category_item layout, exposing its checkable category text
 * view and a FilterSubCategoryModel variable. The static inflate and bind methods obtain the
 * layout's generated binding and cast it to this type, so callers get the concrete subclass
 * without naming it. The overloads without a component argument delegate with null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.model.filter.FilterSubCategoryModel;
import com.evvivan.view.widget.common.CategoryFilterCheckableTextView;

public abstract class FilterSubCategoryBinding extends ViewDataBinding {

    public final CategoryFilterCheckableTextView secondCategoryTv;

    /**
     * getModel returns this field as is, so it is null until something assigns it.
     */
    protected FilterSubCategoryModel mModel;

    /**
     * Only stores the view that the subclass has already mapped; the local field count goes
     * straight to ViewDataBinding.
     */
    protected FilterSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, CategoryFilterCheckableTextView secondCategoryTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondCategoryTv = secondCategoryTv;
    }

    public abstract void setModel(FilterSubCategoryModel Model);

    public FilterSubCategoryModel getModel() {
        return mModel;
    }

    public static FilterSubCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FilterSubCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FilterSubCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.filter_sub_category_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached.
     */
    public static FilterSubCategoryBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FilterSubCategoryBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FilterSubCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.filter_sub_category_item, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from filter_sub_category_item; the result is cast to this type.
     */
    public static FilterSubCategoryBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static FilterSubCategoryBinding bind(View view, Object bindingComponent) {
        return (FilterSubCategoryBinding)bind(bindingComponent, view, R.layout.filter_sub_category_item);
    }
}
