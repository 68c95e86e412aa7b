/*
 * Declares the two text views of the review_criterion_item layout, content and title, as typed
 * fields. Every inflate and bind overload delegates to the data-binding runtime with that layout
 * resource, and the runtime creates the concrete binding.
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

public abstract class TitleContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The runtime receives _localFieldCount. The two text views are final, so they are assigned once
   * here and never change.
   */
  protected TitleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static TitleContentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Uses the component overload with null: no parent, nothing attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static TitleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TitleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates review_criterion_item, attaches it to root only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<TitleContentBinding>inflateInternal(inflater, R.layout.review_criterion_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleContentBinding>inflateInternal(inflater, R.layout.review_criterion_item, null, false, component);
  }

  @NonNull
  public static TitleContentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static TitleContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that must already be the root of review_criterion_item.
    return (TitleContentBinding)bind(component, view, R.layout.review_criterion_item);
  }
}
