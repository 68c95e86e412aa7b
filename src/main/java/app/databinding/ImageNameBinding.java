/*
 * Gives typed access to the ImageView and title TextView of the menu_widget_item layout, plus
 * three variables: a Glide RequestManager, an image string and a name string. The factory methods
 * that take no component pass DataBindingUtil's default to the overloads that give ViewDataBinding
 * the layout id. The three setters are abstract, so a subclass decides how the values reach the
 * views. Each getter returns its protected field, which stays null until that value is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;
import com.evvivan.R;

public abstract class ImageNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Nothing here creates a RequestManager. The field holds whatever a subclass's setGlide stores,
   * and getGlide returns it.
   */
  protected RequestManager mGlide;

  /**
   * Kept as a plain string. Nothing in this class checks or changes its form.
   */
  protected String mImage;

  protected String mName;

  protected ImageNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIv = imageIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ImageNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates menu_widget_item and builds its binding in one step.
    return ViewDataBinding.<ImageNameBinding>inflateInternal(inflater, R.layout.menu_widget_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageNameBinding>inflateInternal(inflater, R.layout.menu_widget_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ImageNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from menu_widget_item, since the layout id picks the
    // binding that is built.
    return (ImageNameBinding)bind(component, view, R.layout.menu_widget_item);
  }

  public abstract void setGlide(@Nullable RequestManager glide);

  @Nullable
  public RequestManager getGlide() {
    return mGlide;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }
}
