/*
 * Gives typed static entry points for the notice_item layout and exposes its ImageView and
 * TextView as fields. Each overload without a component argument forwards to the deprecated
 * overload with a null component. Those overloads call into ViewDataBinding, which inflates or
 * locates the layout and returns the generated subclass, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for R.layout.notice_item. The data binding runtime picks the concrete subclass
 * that supplies the binding logic.
 */
public abstract class CircleGuideBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView circle;

  @NonNull
  public final TextView guideTv;

  /**
   * The subclass supplies the views it found and its count of observed fields, which
   * ViewDataBinding uses to size its table of field observers.
   */
  protected CircleGuideBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circle, TextView guideTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.guideTv = guideTv;
  }

  @NonNull
  public static CircleGuideBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CircleGuideBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflation and the choice of binding class are left to the data binding runtime, keyed
    // by the layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.notice_item, root, attachToRoot, component);
  }

  @NonNull
  public static CircleGuideBinding2 inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CircleGuideBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.notice_item, null, false, component);
  }

  @NonNull
  public static CircleGuideBinding2 bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static CircleGuideBinding2 bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by the given layout id, so the cast holds only
    // for a view inflated from notice_item.
    return (CircleGuideBinding2)ViewDataBinding.bind(component, view, R.layout.notice_item);
  }
}
