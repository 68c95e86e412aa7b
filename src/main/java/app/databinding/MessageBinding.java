/*
 * Abstract data-binding base for the layout_black_toast layout, exposing a message TextView and
 * two LinearLayouts as fields. The concrete binding class is resolved by the data binding library
 * from the layout id. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout and a binding component. The component is null unless a caller passes one
 * to the deprecated overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class MessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final LinearLayout vgMessage;

  @NonNull
  public final LinearLayout vgRoot;

  protected MessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage, LinearLayout vgMessage, LinearLayout vgRoot) {
    // _localFieldCount is the number of observable slots the concrete subclass tracks; it is
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.vgMessage = vgMessage;
    this.vgRoot = vgRoot;
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_black_toast, null, false, component);
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_black_toast, parent, attachToParent, component);
  }

  public static MessageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create; the cast holds only if the
    // view was inflated from layout_black_toast.
    return (MessageBinding)bind(component, view, R.layout.layout_black_toast);
  }
}
