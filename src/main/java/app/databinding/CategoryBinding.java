/*
 * Abstract data binding for the category_tab_fragment layout, exposing its toolbar, app bar,
 * nested scroll view, swipe-refresh container and two RecyclerViews as final fields. The
 * constructor passes the binding component, root and number of observed local fields to
 * ViewDataBinding, and a generated subclass supplies the views. Every static inflate and bind
 * overload funnels into the two deprecated variants, which hand the layout id to ViewDataBinding
 * so the binding class for that layout is created.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class CategoryBinding extends ViewDataBinding {
  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NestedScrollView categoryNst;

  @NonNull
  public final SwipeRefreshLayout categorySwipeRefreshLayout;

  @NonNull
  public final RecyclerView emphasisRv;

  @NonNull
  public final RecyclerView normalRv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed
   * unchanged to ViewDataBinding.
   */
  protected CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvvivanToolbarLayout evvivanToolbar, AppBarLayout appBarLayout, NestedScrollView categoryNst,
      SwipeRefreshLayout categorySwipeRefreshLayout, RecyclerView emphasisRv, RecyclerView normalRv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evvivanToolbar = evvivanToolbar;
    this.appBarLayout = appBarLayout;
    this.categoryNst = categoryNst;
    this.categorySwipeRefreshLayout = categorySwipeRefreshLayout;
    this.emphasisRv = emphasisRv;
    this.normalRv = normalRv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The call below resolves to the inflate(LayoutInflater, Object) overload, so a null component
    // is used rather than the result of getDefaultComponent.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, the same as the single-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; with a non-null root and
    // attachToRoot true the new view is added to root.
    return ViewDataBinding.<CategoryBinding>inflateInternal(inflater, R.layout.category_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryBinding>inflateInternal(inflater, R.layout.category_tab_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from category_tab_fragment, using a null component.
   */
  public static CategoryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding creates for the view, and the
    // result is cast to this abstract type.
    return (CategoryBinding)bind(component, view, R.layout.category_tab_fragment);
  }
}
