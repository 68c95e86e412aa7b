/*
 * Abstract data-binding base for the home_banner_type_swipe_item layout. It exposes a RecyclerView
 * and an included title layout, through HomeWidgetTitleLayoutBinding, and is bound to one
 * Section.Banner variable. The concrete subclass implements setBanner, and getBanner returns the
 * protected field as it stands. The inflate and bind overloads route to ViewDataBinding with this
 * layout id and a component that is null unless the deprecated overloads pass one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.Section;
import com.evvivan.R;

public abstract class SectionBinding3 extends ViewDataBinding {
  protected Section.Banner banner;

  @NonNull
  public final RecyclerView sectionRv;

  /**
   * Binding of an included layout, created by the data binding library when this layout is bound,
   * not a plain View.
   */
  @NonNull
  public final HomeWidgetTitleLayoutBinding titleLayout;

  protected SectionBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sectionRv, HomeWidgetTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionRv = sectionRv;
    this.titleLayout = titleLayout;
  }

  /**
   * Implemented by the concrete binding, which controls how the views are refreshed from the
   * banner.
   */
  public abstract void setBanner(@Nullable Section.Banner banner);

  @Nullable
  public Section.Banner getBanner() {
    return banner;
  }

  @NonNull
  public static SectionBinding3 inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SectionBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_banner_type_swipe_item, null, false, component);
  }

  @NonNull
  public static SectionBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static SectionBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_banner_type_swipe_item, parent, attachToParent, component);
  }

  public static SectionBinding3 bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SectionBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id; the cast fails if the view was
    // inflated from another layout.
    return (SectionBinding3)bind(component, view, R.layout.home_banner_type_swipe_item);
  }
}
