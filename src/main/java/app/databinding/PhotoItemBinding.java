/*
 * Abstract data binding for the photo_attached_item layout, exposing an ImageView and an
 * ImageButton as final fields. Its non-deprecated factories pass the result of
 * DataBindingUtil.getDefaultComponent on as the component. inflateInternal and bind therefore
 * receive that component instead of null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class PhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final ImageButton removeBtn;

  /**
   * Only stores the two views; the generated subclass supplies them.
   */
  protected PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoIv, ImageButton removeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoIv = photoIv;
    this.removeBtn = removeBtn;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegation passes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, root supplies layout params, and the view is added to it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads pass the photo_attached_item layout id, so ViewDataBinding
    // creates that layout's binding class.
    return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, R.layout.photo_attached_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, R.layout.photo_attached_item, null, false, component);
  }

  public static PhotoItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from photo_attached_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoItemBinding)bind(component, view, R.layout.photo_attached_item);
  }
}
