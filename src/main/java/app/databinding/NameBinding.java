/*
 * Abstract base for bindings of the filter_category_item layout that carry one String variable,
 * name. The static inflate and bind methods go through the data binding library with a null
 * component. A concrete subclass implements setName, while getName returns the protected field.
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

public abstract class NameBinding extends ViewDataBinding {
  /**
   * Written by subclasses; getName returns whatever was last stored here, and null until then.
   */
  protected String name;

  protected NameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NameBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static NameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_category_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_category_item, null, false, component);
  }

  public static NameBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NameBinding bind(@NonNull View view, @Nullable Object component) {
    return (NameBinding)ViewDataBinding.bind(component, view, R.layout.filter_category_item);
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return name;
  }
}
