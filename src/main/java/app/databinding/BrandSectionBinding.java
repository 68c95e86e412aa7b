/*
 * Declares the binding for the home_brand_type_swipe_item layout. It holds two text views, the
 * pager and the bindings of two included layouts as final fields, plus two bindable variables: a
 * Section.Brand and a ViewPager2CircleIndicator. Their setters are abstract and left to a
 * subclass. Every static inflate or bind method ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. The short overloads pass a null component, and the deprecated ones pass the
 * one they are given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.brand.Section;

import com.evvivan.R;
import com.evvivan.view.widget.common.ViewPager2CircleIndicator;

public abstract class BrandSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentDescriptionTv;

  @NonNull
  public final TextView contentTitleTv;

  @NonNull
  public final CircleIndicatorBinding indicator;

  @NonNull
  public final ViewPager2 sectionVp;

  @NonNull
  public final HomeWidgetTitleLayoutBinding titleLayout;

  /**
   * Read back by getCircleIndicator, and null until a subclass stores a value here.
   */
  @Bindable
  protected ViewPager2CircleIndicator mCircleIndicator;

  /**
   * Read back by getBrand, and null until a subclass stores a value.
   */
  @Bindable
  protected Section.Brand mBrand;

  protected BrandSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentDescriptionTv, TextView contentTitleTv, CircleIndicatorBinding indicator,
      ViewPager2 sectionVp, HomeWidgetTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDescriptionTv = contentDescriptionTv;
    this.contentTitleTv = contentTitleTv;
    this.indicator = indicator;
    this.sectionVp = sectionVp;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract, so the subclass tied to the layout decides how a new indicator reaches the views.
   */
  public abstract void setCircleIndicator(@Nullable ViewPager2CircleIndicator circleIndicator);

  @Nullable
  public ViewPager2CircleIndicator getCircleIndicator() {
    return mCircleIndicator;
  }

  public abstract void setBrand(@Nullable Section.Brand brand);

  @Nullable
  public Section.Brand getBrand() {
    return mBrand;
  }

  @NonNull
  public static BrandSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not passed on.
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the deprecated four-argument overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static BrandSectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Uses no parent and attachToRoot false, so the returned root is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  public static BrandSectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Expects view to be the root of an already inflated home_brand_type_swipe_item layout.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static BrandSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and when attachToRoot is true the inflated
    // view is also added to it.
    return ViewDataBinding.<BrandSectionBinding>inflateInternal(inflater, R.layout.home_brand_type_swipe_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrandSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrandSectionBinding>inflateInternal(inflater, R.layout.home_brand_type_swipe_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BrandSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from home_brand_type_swipe_item.
    return (BrandSectionBinding)bind(component, view, R.layout.home_brand_type_swipe_item);
  }
}
