/*
 * Holds the views of a product grid widget: an action button, a recycler view for the grid, a
 * circle indicator and an included title layout binding. The static inflate and bind overloads all
 * lead to the library's inflateInternal or bind with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;
import com.evvivan.view.widget.common.CustomCircleIndicator;

public abstract class ProductGridBinding extends ViewDataBinding {

    public final Button actionBtn;

    public final RecyclerView gridProductRv;

    public final CustomCircleIndicator indicatorCi;

    /**
     * A nested binding for an included title layout, so its own views are reached through it.
     */
    public final HomeWidgetTitleLayoutBinding titleLayout;

    protected ProductGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionBtn, RecyclerView gridProductRv, CustomCircleIndicator indicatorCi,
            HomeWidgetTitleLayoutBinding titleLayout) {
        // Fields are final and set once here, and callers reach the views directly through them.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.gridProductRv = gridProductRv;
        this.indicatorCi = indicatorCi;
        this.titleLayout = titleLayout;
    }

  public static ProductGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The default component is read and discarded, and a null component is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ProductGridBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ProductGridBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.product_widget_n_b_2_item, null, false, component);
  }

  @Deprecated
  public static ProductGridBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.product_widget_n_b_2_item, root, attachToRoot, component);
  }

  public static ProductGridBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ProductGridBinding bind(View view, Object component) {
    // The cast assumes the view was bound from this same layout.
    return (ProductGridBinding)ViewDataBinding.bind(component, view, R.layout.product_widget_n_b_2_item);
  }
}
