/*
 * Abstract data-binding base for the sort-type item layout that exposes its one text view; the
 * concrete subclass is created by the library's layout inflation. The shorter inflate and bind
 * overloads fill in the default binding component and forward to the deprecated ones, which
 * inflate or bind the layout and cast the result to this type.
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

public abstract class ItemTypeBinding extends ViewDataBinding {
  public final TextView typeTv;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ItemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeTv = typeTv;
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.item_sort_type resolves to a subclass of this type.
    return (ItemTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sort_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sort_type, null, false, component);
  }

  public static ItemTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class wraps the view; a view inflated from another
    // layout makes this cast fail.
    return (ItemTypeBinding)bind(component, view, R.layout.item_sort_type);
  }
}
