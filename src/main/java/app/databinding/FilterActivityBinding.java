/*
 * Abstract data binding for the filter_activity layout. It exposes the bottom bar, the close and
 * reset buttons, a tab layout, a pager, a more button and the selected-options layout, plus a
 * bindable FilterViewModel. Subclasses implement setViewModel, which fills mViewModel, and
 * getViewModel reads that field back. Every factory resolves through ViewDataBinding with the
 * filter_activity layout id and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvivan.R;
import com.evvivan.model.filter.FilterViewModel;
import com.evvivan.view.widget.common.FilterOptionsLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FilterActivityBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageButton closeIBtn;

  @NonNull
  public final TabLayout filterTab;

  @NonNull
  public final ViewPager2 filterViewPager;

  @NonNull
  public final Button moreViewBtn;

  @NonNull
  public final ImageButton resetBtn;

  @NonNull
  public final FilterOptionsLayout selectedOptionsLayout;

  /**
   * Holds the view model last passed to setViewModel. It stays null until one is set.
   */
  @Bindable
  protected FilterViewModel mViewModel;

  protected FilterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ImageButton closeIBtn, TabLayout filterTab,
      ViewPager2 filterViewPager, Button moreViewBtn, ImageButton resetBtn,
      FilterOptionsLayout selectedOptionsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.closeIBtn = closeIBtn;
    this.filterTab = filterTab;
    this.filterViewPager = filterViewPager;
    this.moreViewBtn = moreViewBtn;
    this.resetBtn = resetBtn;
    this.selectedOptionsLayout = selectedOptionsLayout;
  }

  /**
   * Implementations decide how the new model reaches the views. This base class only declares the
   * method.
   */
  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    // Returns the stored field as is, so the result is null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the component overload with null. That overload performs the inflation.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal receives the parent and attachToParent, so attachment happens inside the
    // library call.
    return (FilterActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_activity, parent, attachToParent, component);
  }

  @NonNull
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FilterActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_activity, null, false, component);
  }

  public static FilterActivityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // view is expected to be the root of an inflated filter_activity layout, because lookup goes
    // by that layout id.
    return bind(view, null);
  }

  @Deprecated
  public static FilterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterActivityBinding) ViewDataBinding.bind(component, view, R.layout.filter_activity);
  }
}
