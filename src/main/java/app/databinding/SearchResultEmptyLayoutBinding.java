/*
 * Gives typed access to the empty search result screen: a scroll root, a divider, a recommendation
 * container, and two included bindings for the no-result notice and for popular searches.
 * Instances come from static factories that inflate search_result_empty_layout or attach to a view
 * built from it. The non-deprecated factories pass a null component down to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.search_result_empty_layout. The m-prefixed names are public final view references,
 * not bound variables; NoSearchResultBinding and SearchPopularBinding are included layouts.
 */
public abstract class SearchResultEmptyLayoutBinding extends ViewDataBinding {

	/**
	 * The two included bindings arrive already created, so their inner views are reached through
	 * them rather than through fields here.
	 */
	protected SearchResultEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
		, View mMiddleDivider, LinearLayout mNoResultRecommendLayout, NoSearchResultBinding mNoSearchResultLayout, SearchPopularBinding mPopularLayout
		, NestedScrollView vgRoot) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mMiddleDivider = mMiddleDivider;
		this.mNoResultRecommendLayout = mNoResultRecommendLayout;
		this.mNoSearchResultLayout = mNoSearchResultLayout;
		this.mPopularLayout = mPopularLayout;
		this.vgRoot = vgRoot;
	}
	public final View mMiddleDivider;
	public final LinearLayout mNoResultRecommendLayout;
	public final NoSearchResultBinding mNoSearchResultLayout;
	public final SearchPopularBinding mPopularLayout;
	public final NestedScrollView vgRoot;

  @Deprecated
	public static SearchResultEmptyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// attachToRoot decides whether the tree is added to root. root also supplies layout params
		// for the top element.
		return ViewDataBinding.inflateInternal(inflater, R.layout.search_result_empty_layout, root, attachToRoot, component);
	}

  public static SearchResultEmptyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
	  DataBindingUtil.getDefaultComponent();
	  return inflate(inflater, root, attachToRoot, null);
	}
  public static SearchResultEmptyLayoutBinding inflate(LayoutInflater inflater) {
	  DataBindingUtil.getDefaultComponent();
	  // Resolves to inflate(LayoutInflater, Object) with null, so the layout is inflated
	  // unattached and with no parent.
	  return inflate(inflater, null);
	}

  @Deprecated
	public static SearchResultEmptyLayoutBinding inflate(LayoutInflater inflater, Object component) {
	  return ViewDataBinding.inflateInternal(inflater, R.layout.search_result_empty_layout, null, false, component);
	}

  @Deprecated
	public static SearchResultEmptyLayoutBinding bind(View view, Object component) {
		// The cast assumes the view was inflated from search_result_empty_layout.
		return (SearchResultEmptyLayoutBinding)ViewDataBinding.bind(component, view, R.layout.search_result_empty_layout);
	}

  public static SearchResultEmptyLayoutBinding bind(View view) {
	  DataBindingUtil.getDefaultComponent();
	  // Delegates with a null component, reaching the same runtime lookup as the deprecated
	  // overload.
	  return bind(view, null);
	}
  }
