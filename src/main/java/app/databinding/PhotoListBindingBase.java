/*
 * Declares an abstract data binding for R.layout.product_list_filter_view that exposes a filter
 * RecyclerView and an included ResetBinding for the reset button. Subclasses pass both through the
 * protected constructor. The static inflate and bind methods hand the layout ID to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, with a null binding component unless a
 * caller supplies one through the deprecated overloads.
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

public abstract class PhotoListBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterRv;

  /**
   * resetBtn is a nested binding for an included layout, not a plain view, so its views are
   * reached through its own fields.
   */
  @NonNull
  public final ResetBinding resetBtn;

  protected PhotoListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterRv, ResetBinding resetBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRv = filterRv;
    this.resetBtn = resetBtn;
  }

  @NonNull
  public static PhotoListBindingBase inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument form with a null component, so the view is inflated without a
    // parent and left unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PhotoListBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PhotoListBindingBase>inflateInternal(inflater, R.layout.product_list_filter_view, null, false, bindingComponent);
  }

  @NonNull
  public static PhotoListBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PhotoListBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PhotoListBindingBase>inflateInternal(inflater, R.layout.product_list_filter_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PhotoListBindingBase bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static PhotoListBindingBase bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to have been inflated from R.layout.product_list_filter_view.
    return (PhotoListBindingBase)bind(bindingComponent, view, R.layout.product_list_filter_view);
  }
}
