/*
 * Abstract data-binding base for the product_widget_image_item layout, exposing its single
 * ImageView and two variables. Every inflate and bind overload resolves to ViewDataBinding with
 * that layout id and casts the result to this type. The setters are abstract, so the getters
 * return whatever a subclass has stored in the protected fields, or null before that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;
import com.evvivan.R;

/**
 * Data-binding base for one image view driven by an RequestManager instance and an image URL.
 */
public abstract class ImageItemBinding extends ViewDataBinding {

  /**
   * Set only through a subclass's setGlide; this class never assigns it.
   */
  protected RequestManager glide;

  /**
   * Stored as given; this class neither checks nor loads it.
   */
  protected String imageUrl;

  public final ImageView imageIv;

  protected ImageItemBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageIv) {
    super(bindingComponent, root, localFieldCount);
    this.imageIv = imageIv;
  }

  /**
   * Abstract; the subclass decides how the request manager and URL reach imageIv.
   */
  public abstract void setGlide(RequestManager glide);

  public RequestManager getGlide() {
    return this.glide;
  }

  public abstract void setImageUrl(String imageUrl);

  public String getImageUrl() {
    return this.imageUrl;
  }

  public static ImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Fetches the default component without using it, then delegates with a null component.
    return inflate(inflater, container, attachToParent, null);
  }

  @Deprecated
  public static ImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent,
      Object bindingComponent) {
    // The cast fails with ClassCastException if the layout's binding is not an ImageItemBinding.
    return (ImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_widget_image_item, container,
        attachToParent, bindingComponent);
  }

  public static ImageItemBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ImageItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no container, the inflated root stays unattached.
    return (ImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_widget_image_item, null, false, bindingComponent);
  }

  public static ImageItemBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ImageItemBinding bind(View view, Object bindingComponent) {
    // Binds an already inflated view instead of creating one.
    return (ImageItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.product_widget_image_item);
  }
}
