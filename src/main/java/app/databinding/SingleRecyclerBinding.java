/*
 * Holds the one RecyclerView of the dialog_sort_bottom_sheet layout in a binding with no bindable
 * variables. An instance is obtained by inflating that layout or by binding a view inflated from
 * it. The short overloads forward a null component to the deprecated ones, which give the layout
 * id to ViewDataBinding.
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

public abstract class SingleRecyclerBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so the same RecyclerView is returned for the
   * binding's whole life.
   */
  @NonNull
  public final RecyclerView rv;

  protected SingleRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static SingleRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With a single null argument, the call resolves to inflate(LayoutInflater, Object). Nothing
    // is attached, and no parent supplies layout parameters.
    return inflate(inflater, null);
  }

  @NonNull
  public static SingleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static SingleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sort_bottom_sheet, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SingleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sort_bottom_sheet, null, false, component);
  }

  public static SingleRecyclerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SingleRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is of this class; any other binding class
    // fails with ClassCastException.
    return (SingleRecyclerBinding)ViewDataBinding.bind(component, view, R.layout.dialog_sort_bottom_sheet);
  }
}
