/*
 * Abstract data-binding class for the sort_type_item layout that exposes one TextView. Each
 * inflate and bind method hands the work to ViewDataBinding, which returns the concrete instance
 * for that layout id. The non-deprecated overloads only delegate to the deprecated ones, passing a
 * null component.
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
import com.evvivan.R;

public abstract class NameItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; this class adds only the nameTv
   * reference.
   */
  protected NameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
  }

  @NonNull
  public static NameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated Use inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @NonNull
  @Deprecated
  public static NameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to ViewDataBinding, so attaching is done during inflation and not
    // by a separate addView call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sort_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static NameItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * @deprecated Use inflate(LayoutInflater) instead
   */
  @NonNull
  @Deprecated
  public static NameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sort_type_item, null, false, component);
  }

  public static NameItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * @deprecated Use bind(View) instead
   */
  @Deprecated
  public static NameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding returns for sort_type_item is a
    // NameItemBinding.
    return (NameItemBinding)ViewDataBinding.bind(component, view, R.layout.sort_type_item);
  }
}
