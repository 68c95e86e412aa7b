/*
 * Exposes the single RecyclerView of the product_widget_list_layout layout through a binding that
 * has no bindable variables. Instances come from inflating that layout or from binding an existing
 * view of it. The short overloads forward a null component to the deprecated ones, and those pass
 * the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evvivan.R;

public abstract class ProductListBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it stays the same RecyclerView for the binding's
   * whole life.
   */
  @NonNull
  public final RecyclerView productRv;

  protected ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView productRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productRv = productRv;
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // null is the only two-argument match for inflate(LayoutInflater, Object), so this call
    // inflates with no parent, does not attach, and passes a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.product_widget_list_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.product_widget_list_layout, null, false, component);
  }

  public static ProductListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if the binding found for the view is of a different class.
    return (ProductListBinding)ViewDataBinding.bind(component, view, R.layout.product_widget_list_layout);
  }
}
