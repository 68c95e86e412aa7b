/*
 * Abstract data-binding class for the product_widget_gallery_item layout. It exposes an action
 * button, a RecyclerView and an included title layout, and carries one bound variable, a Product.
 * The concrete subclass implements setProduct, and getProduct returns the value stored in the
 * protected field. Instances come only from ViewDataBinding through the inflate and bind
 * overloads, and the non-deprecated ones delegate with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.Section.Product;
import com.evvivan.R;

public abstract class ProductGalleryBinding extends ViewDataBinding {
  @NonNull
  public final Button actionBtn;

  @NonNull
  public final RecyclerView galleryProductRv;

  /**
   * An included layout, held as its binding object so its own views are reached through it.
   */
  @NonNull
  public final HomeWidgetTitleLayoutBinding titleLayout;

  /**
   * Backing field for the bound variable. It stays null until setProduct runs in the subclass, and
   * setProduct may also store null.
   */
  protected Product product;

  protected ProductGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionBtn, RecyclerView galleryProductRv, HomeWidgetTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.galleryProductRv = galleryProductRv;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract here; whether the field is updated and the views refreshed depends on the subclass
   * implementation.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return product;
  }

  @NonNull
  public static ProductGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated Use inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @NonNull
  @Deprecated
  public static ProductGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater, parent and attach flag all go to ViewDataBinding, which performs any attach
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.product_widget_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * @deprecated Use inflate(LayoutInflater) instead
   */
  @NonNull
  @Deprecated
  public static ProductGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.product_widget_gallery_item, null, false, component);
  }

  public static ProductGalleryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * @deprecated Use bind(View) instead
   */
  @Deprecated
  public static ProductGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding returns for product_widget_gallery_item is
    // a ProductGalleryBinding.
    return (ProductGalleryBinding)ViewDataBinding.bind(component, view, R.layout.product_widget_gallery_item);
  }
}
