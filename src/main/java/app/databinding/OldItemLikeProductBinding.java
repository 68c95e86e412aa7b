/*
 * Abstract data-binding base for the old_item_like_product layout, exposing brand and product name
 * texts, an image, a like button and an included price layout. Two bindable variables, a
 * LikeProductUiState model and a Glide RequestManager, are held here with getters, while their
 * setters are left to a subclass that applies them to the views. Every inflate and bind overload
 * ends in ViewDataBinding with this layout id and a component that is null unless one is passed
 * in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;

import com.evvivan.R;
import ui.like.LikeProductUiState;

public abstract class OldItemLikeProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageButton likeBtn;

  @NonNull
  public final ProductPriceBinding priceLayout;

  @NonNull
  public final TextView productNameTv;

  /**
   * Returned by getModel; nothing here assigns it, so its value comes from the subclass's
   * setModel.
   */
  @Bindable
  protected LikeProductUiState mModel;

  @Bindable
  protected RequestManager mGlide;

  protected OldItemLikeProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandTv, ImageView imageIv, ImageButton likeBtn, ProductPriceBinding priceLayout,
      TextView productNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandTv = brandTv;
    this.imageIv = imageIv;
    this.likeBtn = likeBtn;
    this.priceLayout = priceLayout;
    this.productNameTv = productNameTv;
  }

  public abstract void setGlide(@Nullable RequestManager glide);

  @Nullable
  public RequestManager getGlide() {
    return mGlide;
  }

  public abstract void setModel(@Nullable LikeProductUiState model);

  @Nullable
  public LikeProductUiState getModel() {
    return mModel;
  }

  @NonNull
  public static OldItemLikeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The result of the default-component call is not used; the overload called next passes null
    // as the component.
    DataBindingUtil.getDefaultComponent();
    // Resolves to the overload taking an Object component, with null, so the layout is inflated
    // with no parent and left detached.
    return inflate(inflater, null);
  }

  @NonNull
  public static OldItemLikeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static OldItemLikeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates old_item_like_product, with root and attachToRoot meaning what they
    // mean for LayoutInflater, and returns the binding for the new view.
    return ViewDataBinding.<OldItemLikeProductBinding>inflateInternal(inflater, R.layout.old_item_like_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OldItemLikeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OldItemLikeProductBinding>inflateInternal(inflater, R.layout.old_item_like_product, null, false, component);
  }

  @NonNull
  public static OldItemLikeProductBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OldItemLikeProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, using the old_item_like_product layout id to choose the
    // binding to create.
    return ViewDataBinding.<OldItemLikeProductBinding>bind(component, view, R.layout.old_item_like_product);
  }
}
