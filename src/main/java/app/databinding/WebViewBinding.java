/*
 * Gives typed access to the R.layout.member_grade_activity layout through the data binding
 * runtime, exposing a toolbar and an EventWebView. The class only stores those two views; the
 * runtime supplies the concrete subclass. The short factories forward to the deprecated overloads
 * with a null component. Those overloads inflate or bind member_grade_activity and cast the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.evvivan.view.widget.webview.EventWebView;

/**
 * Abstract. It pairs evvivanToolbar with webview, and instances come from the data binding runtime.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  public final EvvivanToolbarLayout evvivanToolbar;

  public final EventWebView webview;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount sizes the superclass table
   * of observed fields.
   */
  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvvivanToolbarLayout evvivanToolbar, EventWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evvivanToolbar = evvivanToolbar;
    this.webview = webview;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent and leaves the view detached, through the two-argument overload.
    return inflate(inflater, null);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view should be the root of an inflated member_grade_activity layout, since the runtime
    // picks the binding class from it.
    return bind(view, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new hierarchy stays
    // detached.
    return (WebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_grade_activity, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (WebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_grade_activity, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static WebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view hierarchy instead of inflating a new one; the cast assumes the
    // runtime maps member_grade_activity to this type.
    return (WebViewBinding)ViewDataBinding.bind(component, view, R.layout.member_grade_activity);
  }
}
