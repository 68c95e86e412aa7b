/*
 * Declares the binding type for the activity_review_photo_gallery layout. It exposes a custom
 * toolbar view and a ComposeView container. The data binding library builds the concrete subclass
 * from the layout id. No variables are declared here, so the binding only hands out these two
 * views. The overloads without an Object argument forward a null binding component to the
 * deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

public abstract class GalleryBinding extends ViewDataBinding {

  public final EvvivanToolbarLayout evvivanToolbar;

  /**
   * A ComposeView hosts Compose content inside this View-based layout. The caller has to set that
   * content, since nothing in this binding sets it.
   */
  public final ComposeView galleryContainer;

  /**
   * Stores the views that the library located. Both fields are final, so they stay fixed for the
   * life of the binding.
   */
  protected GalleryBinding(Object object, View view, int localFieldCount, EvvivanToolbarLayout evvivanToolbar,
      ComposeView galleryContainer) {
    super(object, view, localFieldCount);
    this.evvivanToolbar = evvivanToolbar;
    this.galleryContainer = galleryContainer;
  }

  public static GalleryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static GalleryBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, attachToParent, null);
  }

  @Deprecated
  public static GalleryBinding bind(@NonNull View view, @Nullable Object object) {
    // All four overloads refer to R.layout.activity_review_photo_gallery and must stay on the same layout.
    return ViewDataBinding.bind(object, view, R.layout.activity_review_photo_gallery);
  }

  @Deprecated
  public static GalleryBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_review_photo_gallery, viewGroup, attachToParent, object);
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater layoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, null);
  }

  @Deprecated
  public static GalleryBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object object) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_review_photo_gallery, null, false, object);
  }
}
