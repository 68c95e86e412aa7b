/*
 * Abstract binding for an image item layout that exposes one ImageView and five bindable
 * variables: a Glide RequestManager, a rounding flag, a width, a height and an image URL.
 * Subclasses implement the setters. The getters here only return the protected fields, so they
 * reflect a setter only if the subclass writes the field. All inflate and bind entry points
 * resolve to the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class ImageLoadBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  /**
   * These fields keep Java's defaults (null, false, 0) until a subclass assigns them, so a getter
   * read before any setter returns those defaults.
   */
  protected com.bumptech.glide.RequestManager mGlide;

  protected boolean mHasRound;

  /**
   * Width and height are plain ints with no range checks in this class.
   */
  protected int mImageHeight;

  protected String mImageUrl;

  protected int mImageWidth;

  protected ImageLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ImageLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the binding. With attachToRoot true,
    // the new view is added to root.
    return ViewDataBinding.<ImageLoadBinding>inflateInternal(inflater, R.layout.home_event_swipe_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller attaches getRoot() itself.
    return ViewDataBinding.<ImageLoadBinding>inflateInternal(inflater, R.layout.home_event_swipe_item, null, false, component);
  }

  public static ImageLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageLoadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageLoadBinding)bind(component, view, R.layout.home_event_swipe_item);
  }

  public abstract void setGlide(@Nullable com.bumptech.glide.RequestManager glide);

  @Nullable
  public com.bumptech.glide.RequestManager getGlide() {
    return mGlide;
  }

  public abstract void setHasRound(boolean hasRound);

  public boolean getHasRound() {
    return mHasRound;
  }

  public abstract void setImageHeight(int imageHeight);

  public int getImageHeight() {
    return mImageHeight;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setImageWidth(int imageWidth);

  public int getImageWidth() {
    return mImageWidth;
  }
}
