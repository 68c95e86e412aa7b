/*
 * Abstract binding for the normal category item layout: it exposes the name text view and holds a
 * name string for setName, which a subclass implements. Callers get an instance through the
 * inflate and bind overloads; those without a component pass the default component to the
 * deprecated forms that do the work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NormalCategoryItemLayoutBinding extends ViewDataBinding {
  /**
   * Protected so a subclass can store the value given to setName; getName just returns it, null if
   * nothing has been stored.
   */
  protected String name;

  public final TextView nameTv;

  protected NormalCategoryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
  }

  @Nullable
  public String getName() {
    return name;
  }

  public abstract void setName(@Nullable String name);

  @NonNull
  public static NormalCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NormalCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false returns the item unattached while still using root for
    // its layout parameters.
    return (NormalCategoryItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.normal_category_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NormalCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NormalCategoryItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.normal_category_item_layout, null, false, component);
  }

  public static NormalCategoryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormalCategoryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NormalCategoryItemLayoutBinding)bind(component, view, R.layout.normal_category_item_layout);
  }
}
