/*
 * Gives typed entry points for recommend_item, exposing its image, price and name views and
 * holding two variables: a RecommendUiState and a Glide RequestManager. The inflate and bind
 * overloads route through ViewDataBinding, which supplies the concrete subclass. Callers then pass
 * values in through the abstract setters and read them back through the getters.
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

import com.evvivan.view.widget.common.ProductPriceView;

import ui.recommend.RecommendUiState;

/**
 * Abstract base for R.layout.recommend_item with two variables, recommend and glide. The setters are
 * abstract, so the layout-specific subclass decides how a new value is stored and applied.
 */
public abstract class RecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ProductPriceView priceLayout;

  @NonNull
  public final TextView productNameTv;

  /**
   * Returned as is by getRecommend, and null until a subclass assigns it.
   */
  protected RecommendUiState recommend;

  /**
   * Returned as is by getGlide, and null until a subclass assigns it.
   */
  protected com.bumptech.glide.RequestManager glide;

  protected RecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIv, ProductPriceView priceLayout, TextView productNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIv = imageIv;
    this.priceLayout = priceLayout;
    this.productNameTv = productNameTv;
  }

  /**
   * Forwards with a null component to the deprecated overload, which delegates inflation and the
   * choice of subclass to ViewDataBinding.inflateInternal.
   */
  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recommend_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recommend_item, null, false, component);
  }

  @NonNull
  public static RecommendItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static RecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class by layout id, so this cast holds only for a
    // view inflated from recommend_item.
    return (RecommendItemBinding)ViewDataBinding.bind(component, view, R.layout.recommend_item);
  }

  public abstract void setRecommend(@Nullable RecommendUiState recommend);

  /**
   * Reads the field directly, so it shows whatever the subclass's setter last stored, or null
   * before any call.
   */
  @Nullable
  public RecommendUiState getRecommend() {
    return recommend;
  }

  public abstract void setGlide(@Nullable com.bumptech.glide.RequestManager glide);

  @Nullable
  public com.bumptech.glide.RequestManager getGlide() {
    return glide;
  }
}
