/*
 * Gives typed access to the R.layout.review_like_view layout through the data binding runtime,
 * exposing a text view and a heart image. The abstract class only stores those two views, and a
 * runtime-created subclass is returned by the factories. The non-deprecated factories forward to
 * the deprecated overloads with a null component. Those overloads inflate or bind the layout and
 * cast the result, so the runtime must map review_like_view to a subclass of this type.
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
import com.evvivan.R;

public abstract class HeartContentBinding extends ViewDataBinding {
  public final TextView contentTv;

  public final ImageView heartIv;

  /**
   * The two views are already resolved from the layout by the subclass; _localFieldCount sizes the
   * superclass table of observed fields.
   */
  protected HeartContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, ImageView heartIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.heartIv = heartIv;
  }

  @NonNull
  public static HeartContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static HeartContentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent and leaves the view detached, through the two-argument overload.
    return inflate(inflater, null);
  }

  @NonNull
  public static HeartContentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view should be the root of an inflated review_like_view layout, since the runtime
    // chooses the binding class from that layout.
    return bind(view, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HeartContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return (HeartContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_like_view, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HeartContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HeartContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_like_view, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HeartContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this does not create views; it wraps an existing hierarchy.
    return (HeartContentBinding)ViewDataBinding.bind(component, view, R.layout.review_like_view);
  }
}
