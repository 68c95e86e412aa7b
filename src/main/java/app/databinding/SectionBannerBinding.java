/*
 * Abstract data-binding base for the home_banner_type_indicator_item layout, holding a ViewPager2,
 * an included circle indicator layout and an included title layout. Three bindable variables, a
 * Section.Banner, a ViewPager2CircleIndicator and a hasMargin flag, are kept here with getters,
 * while the setters that push them into the views belong to a subclass. All inflate and bind
 * overloads pass through ViewDataBinding with that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.brand.Section;

import com.evvivan.R;
import com.evvivan.view.widget.common.ViewPager2CircleIndicator;

public abstract class SectionBannerBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicatorBinding indicator;

  @NonNull
  public final ViewPager2 sectionVp;

  @NonNull
  public final HomeWidgetTitleLayoutBinding titleLayout;

  @Bindable
  protected Section.Banner mBanner;

  @Bindable
  protected ViewPager2CircleIndicator mCircleIndicator;

  /**
   * A primitive that starts false and is not assigned here, so getHasMargin returns false until
   * setHasMargin has supplied a value.
   */
  @Bindable
  protected boolean mHasMargin;

  protected SectionBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicatorBinding indicator, ViewPager2 sectionVp, HomeWidgetTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.sectionVp = sectionVp;
    this.titleLayout = titleLayout;
  }

  public abstract void setBanner(@Nullable Section.Banner banner);

  @Nullable
  public Section.Banner getBanner() {
    return mBanner;
  }

  public abstract void setCircleIndicator(@Nullable ViewPager2CircleIndicator circleIndicator);

  @Nullable
  public ViewPager2CircleIndicator getCircleIndicator() {
    return mCircleIndicator;
  }

  public abstract void setHasMargin(boolean hasMargin);

  public boolean getHasMargin() {
    return mHasMargin;
  }

  @NonNull
  public static SectionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The result of this call is unused; the component passed on below is null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static SectionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SectionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload uses home_banner_type_indicator_item, the layout whose views this binding's
    // fields hold.
    return ViewDataBinding.<SectionBannerBinding>inflateInternal(inflater, R.layout.home_banner_type_indicator_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SectionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionBannerBinding>inflateInternal(inflater, R.layout.home_banner_type_indicator_item, null, false, component);
  }

  @NonNull
  public static SectionBannerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SectionBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells ViewDataBinding which binding class to
    // create for it.
    return ViewDataBinding.<SectionBannerBinding>bind(component, view, R.layout.home_banner_type_indicator_item);
  }
}
