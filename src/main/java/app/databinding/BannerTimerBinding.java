/*
 * Holds typed references to the views of the R.layout.time_deal layout. These are a ViewPager2
 * banner, an included indicator layout, a main title and a subtitle, separate hour, minute and
 * second text views, and four dot separator views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, and the views
 * come in through the protected constructor. The class declares no binding variables, so callers
 * fill the texts and the pager themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.evvivan.R;

public abstract class BannerTimerBinding extends ViewDataBinding {
  @NonNull
  public final View dotSeparatorEndBottom;

  @NonNull
  public final View dotSeparatorEndTop;

  @NonNull
  public final View dotSeparatorStartBottom;

  @NonNull
  public final View dotSeparatorStartTop;

  /**
   * This holds the binding of an included layout rather than a plain view, so the indicator's own
   * views are reached through its fields.
   */
  @NonNull
  public final CircleIndicatorBinding indicator;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeMinute;

  @NonNull
  public final TextView tvTimeSeconds;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The _localFieldCount argument goes to ViewDataBinding unchanged, and the views are stored as
   * given, without null checks.
   */
  protected BannerTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dotSeparatorEndBottom, View dotSeparatorEndTop, View dotSeparatorStartBottom,
      View dotSeparatorStartTop, CircleIndicatorBinding indicator, TextView tvMainTitle,
      TextView tvSubTitle, TextView tvTimeHour, TextView tvTimeMinute, TextView tvTimeSeconds,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotSeparatorEndBottom = dotSeparatorEndBottom;
    this.dotSeparatorEndTop = dotSeparatorEndTop;
    this.dotSeparatorStartBottom = dotSeparatorStartBottom;
    this.dotSeparatorStartTop = dotSeparatorStartTop;
    this.indicator = indicator;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTimeSeconds = tvTimeSeconds;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BannerTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // This overload differs from the deprecated one only in passing a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BannerTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerTimerBinding>inflateInternal(inflater, R.layout.time_deal, root, attachToRoot, component);
  }

  @NonNull
  public static BannerTimerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The view is inflated with no parent, so it gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BannerTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerTimerBinding>inflateInternal(inflater, R.layout.time_deal, null, false, component);
  }

  public static BannerTimerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BannerTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which layout the view belongs to, and the result
    // is cast to this type.
    return (BannerTimerBinding)bind(component, view, R.layout.time_deal);
  }
}
