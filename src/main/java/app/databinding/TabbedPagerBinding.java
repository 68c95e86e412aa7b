/*
 * Declares typed references for the like_activity layout: a custom toolbar layout, a TabLayout, a
 * Toolbar and a ViewPager2. It has no bindable values. All inflate and bind overloads go to the
 * data-binding runtime with the like_activity resource, and the runtime produces the concrete
 * binding.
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
import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * _localFieldCount is handed to the runtime, which sizes its observed-field tracking from it.
   */
  protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvvivanToolbarLayout evvivanToolbar, TabLayout tabLayout, Toolbar toolbar,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evvivanToolbar = evvivanToolbar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Chains to the component overload with null, so the layout is inflated with no parent and is
    // not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a root, the inflated view is added to that root; the runtime
    // returns the binding for the new view.
    return ViewDataBinding.<TabbedPagerBinding>inflateInternal(inflater, R.layout.like_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabbedPagerBinding>inflateInternal(inflater, R.layout.like_activity, null, false, component);
  }

  @NonNull
  public static TabbedPagerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static TabbedPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of like_activity.
    return (TabbedPagerBinding)bind(component, view, R.layout.like_activity);
  }
}
