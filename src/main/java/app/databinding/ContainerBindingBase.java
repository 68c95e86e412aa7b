/*
 * Exposes the search_recommand_layout layout, whose only named part is the binding of an included
 * search row. It has no bindable variables. The static methods inflate a new layout or bind an
 * existing view, with the short overloads passing a null binding component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Abstract data binding for R.layout.search_recommand_layout. It exposes only the included search row
 * binding.
 */
public abstract class ContainerBindingBase extends ViewDataBinding {
  /**
   * The included row is held as its RecommendReviewBinding, so its views are reached through this
   * field.
   */
  @NonNull
  public final RecommendReviewBinding incReviewSearchHorizontal;

  protected ContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecommendReviewBinding incReviewSearchHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incReviewSearchHorizontal = incReviewSearchHorizontal;
  }

  /**
   * attachToRoot true adds the new view to root. root may be null when nothing is attached.
   */
  @NonNull
  public static ContainerBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ContainerBindingBase inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ContainerBindingBase bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ContainerBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Cast to ContainerBindingBase, so a layout id mapped to another binding class would throw
    // ClassCastException here.
    return (ContainerBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.search_recommand_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ContainerBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ContainerBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.search_recommand_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from search_recommand_layout instead of inflating a new one.
   */
  @Deprecated
  @NonNull
  public static ContainerBindingBase bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ContainerBindingBase) ViewDataBinding.bind(bindingComponent, view, R.layout.search_recommand_layout);
  }
}
