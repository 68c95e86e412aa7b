/*
 * Gives callers a typed handle to the title text view of product_lowest_price_contents_title_view.
 * The bind overloads wrap a view that is already inflated, and the inflate overloads create a new
 * one. Both kinds ask ViewDataBinding for the binding it supplies for that layout id.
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

/**
 * Abstract binding for R.layout.product_lowest_price_contents_title_view with a single TextView fixed at construction.
 */
public abstract class TitleBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleTv;

  /**
   * The TextView comes from the concrete subclass and cannot be reassigned afterwards.
   */
  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  @NonNull
  public static TitleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The default component is not forwarded; bind receives null as its component.
    return bind(view, null);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Creates the view detached, with no parent, so the caller attaches getRoot() where it is
    // needed.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.product_lowest_price_contents_title_view being a TitleBinding.
    return (TitleBinding)bind(component, view, R.layout.product_lowest_price_contents_title_view);
  }

  @Deprecated
  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated view. With attachToRoot true and a non-null root,
    // the view is also added to root.
    return (TitleBinding)inflateInternal(inflater, R.layout.product_lowest_price_contents_title_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TitleBinding)inflateInternal(inflater, R.layout.product_lowest_price_contents_title_view, null, false, component);
  }
}
