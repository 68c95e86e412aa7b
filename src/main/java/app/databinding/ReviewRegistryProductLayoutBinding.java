/*
 * Abstract data-binding base for the review_registry_product_layout layout. It holds brand, option
 * and product text views, an image, a line view, and one OrderItemUiState variable. The inflate
 * and bind overloads all delegate to ViewDataBinding with that layout id and cast the result to
 * this type. setProductUiState is abstract, so getProductUiState returns only what a subclass has
 * stored, and null before that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evvivan.R;
import review.ui.OrderItemUiState;

public abstract class ReviewRegistryProductLayoutBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Assigned only by a subclass; this class only reads it.
   */
  protected OrderItemUiState productUiState;

  public final android.widget.TextView brandTv;

  public final android.widget.ImageView imageIv;

  public final android.view.View line;

  public final android.widget.TextView optionTv;

  public final android.widget.TextView productTv;

  /**
   * localFieldCount goes straight to ViewDataBinding, and the five views are stored in the order
   * passed.
   */
  protected ReviewRegistryProductLayoutBinding(Object bindingComponent, View root, int localFieldCount,
      TextView brandTv, ImageView imageIv, View line,
      TextView optionTv, TextView productTv) {
    super(bindingComponent, root, localFieldCount);
    this.brandTv = brandTv;
    this.imageIv = imageIv;
    this.line = line;
    this.optionTv = optionTv;
    this.productTv = productTv;
  }

  /**
   * Abstract; a subclass decides how the state reaches the five views.
   */
  public abstract void setProductUiState(OrderItemUiState productUiState);

  public OrderItemUiState getProductUiState() {
    return this.productUiState;
  }

  public static ReviewRegistryProductLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // The default component's return value is dropped, and null is passed as the component.
    return inflate(inflater, container, attachToParent, null);
  }

  @Deprecated
  public static ReviewRegistryProductLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent,
      Object bindingComponent) {
    // The cast requires this layout to bind to ReviewRegistryProductLayoutBinding.
    return (ReviewRegistryProductLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.review_registry_product_layout, container,
        attachToParent, bindingComponent);
  }

  public static ReviewRegistryProductLayoutBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ReviewRegistryProductLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no container, the inflated root stays unattached.
    return (ReviewRegistryProductLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.review_registry_product_layout, null, false, bindingComponent);
  }

  public static ReviewRegistryProductLayoutBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReviewRegistryProductLayoutBinding bind(View view, Object bindingComponent) {
    // Binds an existing view; the cast has the same requirement as in inflate.
    return (ReviewRegistryProductLayoutBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.review_registry_product_layout);
  }
}
