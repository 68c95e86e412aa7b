/*
 * Abstract data binding for the brand_basic layout. It exposes two image views, a tag container
 * and a title text. Every factory goes through ViewDataBinding with this layout id and casts the
 * result to this type, so the concrete binding comes from the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class BrandBasicBinding extends ViewDataBinding {

  @NonNull
  public final ImageView brandIv1;

  @NonNull
  public final ImageView brandLikeIv;

  @NonNull
  public final LinearLayout brandTagLayout;

  @NonNull
  public final TextView brandTitleTv;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields a subclass
   * tracks.
   */
  protected BrandBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brandIv1, ImageView brandLikeIv, LinearLayout brandTagLayout,
      TextView brandTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandIv1 = brandIv1;
    this.brandLikeIv = brandLikeIv;
    this.brandTagLayout = brandTagLayout;
    this.brandTitleTv = brandTitleTv;
  }

  @NonNull
  public static BrandBasicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // This overload always passes a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static BrandBasicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The parent is passed to inflateInternal, so attachToParent takes effect there and not
    // through a separate addView.
    return (BrandBasicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.brand_basic, parent, attachToParent, component);
  }

  @NonNull
  public static BrandBasicBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static BrandBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BrandBasicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.brand_basic, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated brand_basic layout, because bind looks it up by
   * that layout id.
   */
  public static BrandBasicBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BrandBasicBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrandBasicBinding) ViewDataBinding.bind(component, view, R.layout.brand_basic);
  }
}
