/*
 * Abstract data binding for the discount filter item layout, whose concrete subclass supplies
 * setModel to push a FilterDiscountModel into the views. Every inflate and bind overload ends in
 * ViewDataBinding with the filter_discount_item layout id, the shorter overloads passing a null
 * component to the longer ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.model.filter.FilterDiscountModel;

public abstract class FilterDiscountBinding extends ViewDataBinding {
  @Nullable
  protected FilterDiscountModel mModel;

  @NonNull
  public static FilterDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FilterDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FilterDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterDiscountBinding>inflateInternal(inflater, R.layout.filter_discount_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FilterDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterDiscountBinding>inflateInternal(inflater, R.layout.filter_discount_item, null, false, component);
  }

  public static FilterDiscountBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FilterDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The object returned by ViewDataBinding.bind is cast to this type, so the view must have been
    // built from the filter_discount_item layout.
    return (FilterDiscountBinding)ViewDataBinding.bind(component, view, R.layout.filter_discount_item);
  }

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks; the
   * component and root are passed on unchanged.
   */
  protected FilterDiscountBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public FilterDiscountModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable FilterDiscountModel model);
}
