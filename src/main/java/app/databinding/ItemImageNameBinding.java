/*
 * Gives typed access to the image and name views of the emphasis_category_item_layout layout. It
 * also declares three binding variables: a Glide RequestManager, an image URL and a name. The
 * setters are abstract and left to a subclass, while the getters read the protected m-prefixed
 * fields, so a getter returns only what that subclass has stored. The static factories inflate or
 * bind the layout through ViewDataBinding with that layout id.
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

public abstract class ItemImageNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView nameTv;

  /**
   * This field is protected so that a subclass's setter can store the value that getGlide reads
   * back.
   */
  protected RequestManager mGlide;

  protected String mImgUrl;

  protected String mName;

  protected ItemImageNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIv, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIv = imageIv;
    this.nameTv = nameTv;
  }

  /**
   * Storing the value and reacting to it are up to the subclass; nothing in this class does
   * either.
   */
  public abstract void setGlide(@Nullable RequestManager glide);

  @Nullable
  public RequestManager getGlide() {
    return mGlide;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemImageNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemImageNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload ends at this one layout id, so all of them produce a binding
    // for the same layout.
    return ViewDataBinding.<ItemImageNameBinding>inflateInternal(inflater, R.layout.emphasis_category_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageNameBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The view is inflated detached, with no parent to take layout params from.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemImageNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageNameBinding>inflateInternal(inflater, R.layout.emphasis_category_item_layout, null, false, component);
  }

  public static ItemImageNameBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemImageNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which is the binding registered for that layout id.
    return (ItemImageNameBinding)bind(component, view, R.layout.emphasis_category_item_layout);
  }
}
