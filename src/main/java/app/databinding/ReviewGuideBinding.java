/*
 * Abstract data-binding type for the product_detail_tab_review_fragment layout. It exposes a
 * divider, a guide layout binding, a nested scroll view, a Compose host view, a more-reviews
 * button and a RecyclerView. The static inflate and bind overloads forward to ViewDataBinding with
 * that layout id, and a concrete subclass supplies each instance. Unlike the view bindings here,
 * guideLayout is a nested binding object rather than a plain view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReviewGuideBinding extends ViewDataBinding {

  public final View divider;

  public final ContentBinding guideLayout;

  public final NestedScrollView nestedScrollView;

  /**
   * A ComposeView, so its content comes from Compose rather than from this layout's views.
   */
  public final ComposeView previewContainer;

  public final Button reviewMoreBtn;

  public final RecyclerView rv;

  protected ReviewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ContentBinding guideLayout, NestedScrollView nestedScrollView,
      ComposeView previewContainer, Button reviewMoreBtn, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guideLayout = guideLayout;
    this.nestedScrollView = nestedScrollView;
    this.previewContainer = previewContainer;
    this.reviewMoreBtn = reviewMoreBtn;
    this.rv = rv;
  }

  public static ReviewGuideBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // null picks the (LayoutInflater, Object) overload: no parent, not attached and no component.
    return inflate(inflater, null);
  }

  public static ReviewGuideBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ReviewGuideBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_tab_review_fragment, root, attachToRoot, component);
  }

  @Deprecated
  public static ReviewGuideBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_tab_review_fragment, null, false, component);
  }

  public static ReviewGuideBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReviewGuideBinding bind(View view, Object component) {
    // The layout id tells the binding lookup which binding class to create for the view.
    return (ReviewGuideBinding)bind(component, view, R.layout.product_detail_tab_review_fragment);
  }
}
