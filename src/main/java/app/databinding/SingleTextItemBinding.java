/*
 * Binds the mypage_section_title layout to one bindable string, itemStr, and exposes no child view
 * fields. Callers obtain an instance by inflating the layout or by binding an existing view of it.
 * They supply text through setItemStr, which the concrete binding implements, and getItemStr
 * returns the stored value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class SingleTextItemBinding extends ViewDataBinding {
  /**
   * The only per-instance state besides what the superclass holds. It may be null, as the getter's
   * annotation allows.
   */
  @Bindable
  protected String mItemStr;

  protected SingleTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding decides how a new string, or null, reaches the layout.
   */
  public abstract void setItemStr(@Nullable String itemStr);

  @Nullable
  public String getItemStr() {
    return mItemStr;
  }

  @NonNull
  public static SingleTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // null selects the (LayoutInflater, Object) overload, so the layout is inflated with no
    // parent, not attached, and given a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static SingleTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static SingleTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mypage_section_title, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SingleTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mypage_section_title, null, false, component);
  }

  public static SingleTextItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SingleTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is of this class; any other binding class
    // fails with ClassCastException.
    return (SingleTextItemBinding)ViewDataBinding.bind(component, view, R.layout.mypage_section_title);
  }
}
