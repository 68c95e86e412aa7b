/*
 * Abstract data-binding base for the product_detail_tab_info_fragment layout, whose only
 * referenced view is a RecyclerView, rv. Subclasses pass that view to the protected constructor.
 * The static helpers inflate or bind the layout through ViewDataBinding and cast the result to
 * this type, always with a null binding component.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;

public abstract class SimpleListBinding extends androidx.databinding.ViewDataBinding {

  public final RecyclerView rv;
  protected SimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView rv) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }
  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, root, if
   * given, is used only for layout params.
   */
  @androidx.annotation.NonNull
  public static SimpleListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static SimpleListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // Inflates by layout id and returns the binding object that data binding creates for that
    // layout.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_tab_info_fragment, root, attachToRoot, bindingComponent);
  }
  @androidx.annotation.NonNull
  public static SimpleListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static SimpleListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_tab_info_fragment, null, false, bindingComponent);
  }
  /**
   * Binds a view of this layout that is already inflated, rather than inflating a new one.
   */
  @androidx.annotation.NonNull
  public static SimpleListBinding bind(@androidx.annotation.NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  @androidx.annotation.Nullable
  @Deprecated
  public static SimpleListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    return (SimpleListBinding)bind(bindingComponent, view, R.layout.product_detail_tab_info_fragment);
  }
}
