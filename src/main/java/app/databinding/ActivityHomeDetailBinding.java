/*
 * Exposes the home detail screen's views as final fields of a binding that is made either by
 * inflating activity_home_detail or by attaching to a view already inflated from it. The
 * non-deprecated factories pass a null component into a deprecated overload, which hands the
 * layout id to the ViewDataBinding runtime. Because this class is abstract, whatever the runtime
 * returns is a concrete subclass that called the protected constructor below.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.view.widget.common.EvvivanSwipeRefreshLayout;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.evvivan.view.widget.common.CommonFilterLayout;
import com.evvivan.view.widget.webview.LoadView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding for R.layout.activity_home_detail. It holds only view references, from the toolbar down to
 * the list and its refresh wrapper, and declares no bound variables.
 */
public abstract class ActivityHomeDetailBinding extends ViewDataBinding {

	/**
	 * Called by a subclass with every view already looked up, so the argument order must match the
	 * field list. _localFieldCount tells the runtime how many observed local fields to track, and
	 * that count is zero or more.
	 */
	protected ActivityHomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
		, EvvivanToolbarLayout evvivanToolbar, AppBarLayout appbarLayout, CommonFilterLayout filterLayout, LoadView loadView
		, LinearLayout productListLayout, RecyclerView recyclerView, EvvivanSwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.evvivanToolbar = evvivanToolbar;
		this.appbarLayout = appbarLayout;
		this.filterLayout = filterLayout;
		this.loadView = loadView;
		this.productListLayout = productListLayout;
		this.recyclerView = recyclerView;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.toolbar = toolbar;
	}
	public final EvvivanToolbarLayout evvivanToolbar;
	public final AppBarLayout appbarLayout;
	public final CommonFilterLayout filterLayout;
	public final LoadView loadView;
	public final LinearLayout productListLayout;
	public final RecyclerView recyclerView;
	public final EvvivanSwipeRefreshLayout swipeRefreshLayout;
	public final Toolbar toolbar;

  @Deprecated
	public static ActivityHomeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// With attachToRoot true the inflated tree is added to root. With false, root only
		// supplies layout params for the top element.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_detail, root, attachToRoot, component);
	}

  /**
   * A null component is passed down, so the binding is built without a DataBindingComponent.
   */
  public static ActivityHomeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
	  DataBindingUtil.getDefaultComponent();
	  return inflate(inflater, root, attachToRoot, null);
	}
  public static ActivityHomeDetailBinding inflate(LayoutInflater inflater) {
	  DataBindingUtil.getDefaultComponent();
	  // A two-argument call with null resolves to inflate(LayoutInflater, Object), not the
	  // ViewGroup overload. The layout is therefore inflated with no parent and is not attached.
	  return inflate(inflater, null);
	}

  @Deprecated
	public static ActivityHomeDetailBinding inflate(LayoutInflater inflater, Object component) {
	  return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_detail, null, false, component);
	}

  @Deprecated
	public static ActivityHomeDetailBinding bind(View view, Object component) {
		// The view must be the root of an activity_home_detail layout.
		return (ActivityHomeDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_home_detail);
	}

  /**
   * Delegates to the deprecated overload with a null component, so both bind paths reach the same
   * runtime lookup and cast.
   */
  public static ActivityHomeDetailBinding bind(View view) {
	  DataBindingUtil.getDefaultComponent();
	  return bind(view, null);
	}
  }
