/*
 * Gives typed access to the down-arrow ImageView, the round gray background View and the title
 * TextView of the buy_option_type_item layout. It also holds one ProductDetailViewModel variable.
 * The factory methods that take no component pass DataBindingUtil's default to the overloads that
 * give ViewDataBinding the layout id. setViewModel is abstract, so a subclass decides how the
 * model reaches the views, and getViewModel returns the stored field.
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

import app.dialog.ProductDetailViewModel;
import com.evvivan.R;

public abstract class TitleDownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downIv;

  /**
   * Typed as a plain View, so only View methods such as background or visibility are available
   * without a cast.
   */
  @NonNull
  public final View roundGrayBg;

  @NonNull
  public final TextView titleTv;

  /**
   * Written by a subclass's setViewModel and returned unchanged by getViewModel. It is null until
   * a model is set.
   */
  protected ProductDetailViewModel mViewModel;

  protected TitleDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downIv, View roundGrayBg, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downIv = downIv;
    this.roundGrayBg = roundGrayBg;
    this.titleTv = titleTv;
  }

  @NonNull
  public static TitleDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates buy_option_type_item and builds its binding in one step. When
    // attachToRoot is true, root receives the views.
    return ViewDataBinding.<TitleDownBinding>inflateInternal(inflater, R.layout.buy_option_type_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleDownBinding>inflateInternal(inflater, R.layout.buy_option_type_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TitleDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view from buy_option_type_item, since the layout id picks the
    // binding that is built.
    return (TitleDownBinding)bind(component, view, R.layout.buy_option_type_item);
  }

  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }
}
