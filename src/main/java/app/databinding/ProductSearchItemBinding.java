/*
 * Abstract binding for the recent-search row layout, exposing the row root, the keyword text and
 * its delete button. Non-deprecated inflate and bind overloads forward with the default component,
 * and the deprecated ones inflate or bind the layout, leaving the library to pick the concrete
 * subclass that the cast then narrows to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProductSearchItemBinding extends ViewDataBinding {
  public final ImageButton productSearchDeleteItemBtn;

  public final TextView tvKeyword;

  public final RelativeLayout vgRoot;

  /**
   * The three views arrive already found; this constructor only stores them for callers.
   */
  protected ProductSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton productSearchDeleteItemBtn, TextView tvKeyword, RelativeLayout vgRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productSearchDeleteItemBtn = productSearchDeleteItemBtn;
    this.tvKeyword = tvKeyword;
    this.vgRoot = vgRoot;
  }

  @NonNull
  public static ProductSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout name differs from the class name; every inflate and bind here must use this same
    // layout, or the casts fail.
    return (ProductSearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recently_search_basic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the row's root are not applied from any
    // container.
    return (ProductSearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recently_search_basic, null, false, component);
  }

  public static ProductSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductSearchItemBinding)bind(component, view, R.layout.recently_search_basic);
  }
}
