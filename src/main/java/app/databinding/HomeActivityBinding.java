/*
 * Abstract data-binding base for the sub_page_activity layout. Every inflate and bind overload
 * passes that layout id to ViewDataBinding and casts the result to this type. A subclass
 * constructor hands the views in once, and they are kept in final fields. Both variable setters
 * are abstract, so the getters return only what a subclass stores in the protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.activity.home.SubPageViewModel;
import com.evvivan.view.widget.common.EvvivanSwipeRefreshLayout;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.evvivan.view.widget.common.BetterRecyclerView;
import com.evvivan.view.widget.home.HomeEventWidgetLayout;
import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Data-binding base for the home screen: toolbar, collapsing app bar, event widget and a
 * swipe-refresh list. It has two variables, an RequestManager instance and a SubPageViewModel.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {

  /**
   * Null unless a subclass's setGlide assigns it.
   */
  protected RequestManager glide;

  /**
   * Read by getViewModel; nothing in this class writes it.
   */
  protected SubPageViewModel viewModel;

  public final EvvivanToolbarLayout evvivanToolbar;

  public final AppBarLayout appbarLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final BetterRecyclerView recyclerview;

  public final EvvivanSwipeRefreshLayout refreshSrl;

  public final Toolbar toolbar;

  public final HomeEventWidgetLayout topEventLayout;

  /**
   * localFieldCount passes straight to ViewDataBinding, and the seven views are stored in the
   * order given.
   */
  protected HomeActivityBinding(Object bindingComponent, View root, int localFieldCount,
      EvvivanToolbarLayout evvivanToolbar, AppBarLayout appbarLayout,
      CollapsingToolbarLayout collapsingToolbar,
      BetterRecyclerView recyclerview, EvvivanSwipeRefreshLayout refreshSrl,
      Toolbar toolbar, HomeEventWidgetLayout topEventLayout) {
    super(bindingComponent, root, localFieldCount);
    this.evvivanToolbar = evvivanToolbar;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerview = recyclerview;
    this.refreshSrl = refreshSrl;
    this.toolbar = toolbar;
    this.topEventLayout = topEventLayout;
  }

  /**
   * Abstract, so how the request manager reaches the views is decided by the subclass.
   */
  public abstract void setGlide(RequestManager glide);

  public RequestManager getGlide() {
    return this.glide;
  }

  public abstract void setViewModel(SubPageViewModel viewModel);

  public SubPageViewModel getViewModel() {
    return this.viewModel;
  }

  public static HomeActivityBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    // The default component's value is unused, and the call below passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }

  @Deprecated
  public static HomeActivityBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent,
      Object bindingComponent) {
    // The cast throws ClassCastException if sub_page_activity is not bound by a
    // HomeActivityBinding subclass.
    return (HomeActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sub_page_activity, container,
        attachToParent, bindingComponent);
  }

  public static HomeActivityBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static HomeActivityBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Without a container, the root is neither attached nor given parent layout parameters.
    return (HomeActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sub_page_activity, null, false, bindingComponent);
  }

  public static HomeActivityBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static HomeActivityBinding bind(View view, Object bindingComponent) {
    // Wraps an existing view of this layout instead of inflating one.
    return (HomeActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.sub_page_activity);
  }
}
