/*
 * Binds the category_sub_item layout to a container LinearLayout and a
 * CategoryFilterCheckableTextView. It also has two bindable inputs: a FilterSubCategoryModel and a
 * Boolean width flag. Instances come from inflating the layout or binding an inflated view of it.
 * The short overloads forward a null component to the deprecated ones, which pass the layout id to
 * ViewDataBinding. The abstract setters are implemented by the concrete binding, and the getters
 * return the fields as stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.model.filter.FilterSubCategoryModel;
import com.evvivan.view.widget.common.CategoryFilterCheckableTextView;

public abstract class SubCategoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout subCategoryContainer;

  @NonNull
  public final CategoryFilterCheckableTextView subCategoryTv;

  /**
   * A boxed Boolean, so it has three states: true, false, and null when no value is held.
   */
  @Bindable
  protected Boolean mIsMatchWidth;

  @Bindable
  protected FilterSubCategoryModel mModel;

  protected SubCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout subCategoryContainer,
      @NonNull CategoryFilterCheckableTextView subCategoryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subCategoryContainer = subCategoryContainer;
    this.subCategoryTv = subCategoryTv;
  }

  public abstract void setIsMatchWidth(@Nullable Boolean isMatchWidth);

  @Nullable
  public Boolean getIsMatchWidth() {
    return mIsMatchWidth;
  }

  public abstract void setModel(@Nullable FilterSubCategoryModel model);

  @Nullable
  public FilterSubCategoryModel getModel() {
    return mModel;
  }

  @NonNull
  public static SubCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A lone null resolves to the (LayoutInflater, Object) overload: no parent, no attaching, and
    // a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static SubCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static SubCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.category_sub_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SubCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.category_sub_item, null, false, component);
  }

  public static SubCategoryFilterBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SubCategoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is of this class; any other binding class
    // fails with ClassCastException.
    return (SubCategoryFilterBinding)ViewDataBinding.bind(component, view, R.layout.category_sub_item);
  }
}
