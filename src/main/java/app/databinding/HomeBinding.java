/*
 * Abstract data binding for the fragment_home layout, holding its toolbar container, app bar, tab
 * strip, toolbar and ViewPager2 as final fields set once by the constructor. Every public factory
 * ends in ViewDataBinding.inflateInternal or the inherited bind with the fragment_home layout id.
 * The non-deprecated factories call getDefaultComponent, discard its result and pass a null
 * component. A generated subclass supplies the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvivan.R;
import com.evvivan.ads.component.tabs.ADSTabs;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ADSTabs homeTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * _localFieldCount is forwarded unchanged; the subclass decides how many observable fields it
   * tracks.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvvivanToolbarLayout evvivanToolbar, AppBarLayout appBarLayout, ADSTabs homeTab,
      Toolbar toolbar, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evvivanToolbar = evvivanToolbar;
    this.appBarLayout = appBarLayout;
    this.homeTab = homeTab;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with a null component; the fetched default is not used.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: a non-null root supplies layout
    // params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_home, using a null component.
   */
  public static HomeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind is cast to this abstract type.
    return (HomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
