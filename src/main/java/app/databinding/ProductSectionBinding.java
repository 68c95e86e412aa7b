/*
 * Abstract data binding for the product_widget_swipe_item layout. It holds an action button, an
 * image view, a RecyclerView and an included title layout that keeps its own binding. It declares
 * two bindable variables, a Section.Product and a Glide RequestManager. Their setters are abstract
 * for a generated subclass, and the getters read back the protected fields. Static inflate and
 * bind overloads create or attach the binding through ViewDataBinding with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.Section;

import com.bumptech.glide.RequestManager;
import com.evvivan.R;

public abstract class ProductSectionBinding extends ViewDataBinding {
  @NonNull
  public final Button actionBtn;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final RecyclerView productRv;

  @Bindable
  protected Section.Product mProduct;

  /**
   * Glide's RequestManager is a bindable variable like the product; getGlide returns it unchanged.
   */
  @Bindable
  protected RequestManager mGlide;

  /**
   * The included title layout is exposed as its own binding rather than as a view.
   */
  @NonNull
  public final HomeWidgetTitleLayoutBinding titleLayout;

  /**
   * titleLayout comes last among the view parameters; the subclass must pass each view in this
   * order.
   */
  protected ProductSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionBtn, ImageView imageIv, RecyclerView productRv, HomeWidgetTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.imageIv = imageIv;
    this.productRv = productRv;
    this.titleLayout = titleLayout;
  }

  /**
   * Accepts null; how the views react to a null product is up to the subclass.
   */
  public abstract void setProduct(@Nullable Section.Product product);

  @Nullable
  public Section.Product getProduct() {
    return mProduct;
  }

  public abstract void setGlide(@Nullable RequestManager glide);

  @Nullable
  public RequestManager getGlide() {
    return mGlide;
  }

  @NonNull
  public static ProductSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component goes unused; inflate(inflater, null) picks the Object overload with a
    // null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ProductSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ProductSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductSectionBinding>inflateInternal(inflater, R.layout.product_widget_swipe_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductSectionBinding>inflateInternal(inflater, R.layout.product_widget_swipe_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from product_widget_swipe_item, with a null component.
   */
  public static ProductSectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ProductSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductSectionBinding)bind(component, view, R.layout.product_widget_swipe_item);
  }
}
