/*
 * Gives typed access to a product list layout with a RecyclerView and an included title layout,
 * the latter wrapped in its own HomeWidgetTitleLayoutBinding. Lookups run in order, and the first
 * missing view ends binding with a NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductList4Binding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final RecyclerView productRv;

  public final HomeWidgetTitleLayoutBinding titleLayout;

  private ProductList4Binding(ConstraintLayout rootView, RecyclerView productRv,
      HomeWidgetTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.productRv = productRv;
    this.titleLayout = titleLayout;
  }

  @Override public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProductList4Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root manually, so a null parent with attachToParent true
   * fails at addView.
   */
  public static ProductList4Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_list4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductList4Binding bind(View rootView) {
    int id;
    // id always holds the id of the most recent lookup, so a break reports whichever view was
    // absent.
    missingId: {
      id = R.id.productRv;
      RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
      if (productRv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Found as a plain View and not cast to a widget type, since only the wrapping binding below
      // needs it.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title layout is bound by its own binding. A view missing inside it throws
      // from HomeWidgetTitleLayoutBinding.bind, with that binding's id in the message.
      HomeWidgetTitleLayoutBinding binding_titleLayout = HomeWidgetTitleLayoutBinding.bind(titleLayout);

      return new ProductList4Binding((ConstraintLayout) rootView, productRv, binding_titleLayout);
    }
    // Reached only by a break; the message joins a fixed prefix with the resource name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
