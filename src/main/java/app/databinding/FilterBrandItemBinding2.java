/*
 * Declares an abstract data binding for R.layout.filter_brand_header_item that carries one
 * variable, the brand title; a subclass must implement its setter. Every static inflate and bind
 * method funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout ID.
 * The binding component passed along is null unless a caller supplies one through the deprecated
 * overloads.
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

public abstract class FilterBrandItemBinding2 extends ViewDataBinding {
  /**
   * Holds the last brand title given to setBrandTitle. getBrandTitle returns it as is, so it may
   * be null.
   */
  protected String mBrandTitle;

  protected FilterBrandItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getBrandTitle() {
    return mBrandTitle;
  }

  public abstract void setBrandTitle(@Nullable String brandTitle);

  @NonNull
  public static FilterBrandItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FilterBrandItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the view is inflated detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<FilterBrandItemBinding2>inflateInternal(inflater, R.layout.filter_brand_header_item, null, false, bindingComponent);
  }

  @NonNull
  public static FilterBrandItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FilterBrandItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FilterBrandItemBinding2>inflateInternal(inflater, R.layout.filter_brand_header_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FilterBrandItemBinding2 bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static FilterBrandItemBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view passed in is expected to come from
    // R.layout.filter_brand_header_item.
    return (FilterBrandItemBinding2)bind(bindingComponent, view, R.layout.filter_brand_header_item);
  }
}
