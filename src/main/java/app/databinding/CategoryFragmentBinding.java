/*
 * Declares the typed view holder for the category_detail_activity layout. It covers a toolbar area
 * with collapsing and filter app bars, category and product recycler views, several ComposeView
 * containers for subcategory and dropdown content, and a dim view. It carries two variables, a
 * CategoryDetailViewModel and a FilterViewModel, whose setters are left to the concrete subclass.
 * Callers get an instance through the static inflate or bind methods. These pass this layout's id
 * to the data binding library and return the concrete instance it builds, cast to this abstract
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;
import com.evvivan.model.category.CategoryDetailViewModel;
import com.evvivan.model.filter.FilterViewModel;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.evvivan.view.widget.common.CommonFilterLayout;
import com.evvivan.view.widget.common.ProductFilterView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CategoryFragmentBinding extends ViewDataBinding {

  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View categoryDim;

  /**
   * The three ComposeView fields only expose the host views; this class sets no composable content
   * on them.
   */
  @NonNull
  public final ComposeView categoryDropdownContainer;

  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppBarLayout commonFilterAppbar;

  @NonNull
  public final CommonFilterLayout commonFilterLayout;

  @NonNull
  public final ProductFilterView filterView;

  @NonNull
  public final View guideline;

  @NonNull
  public final ConstraintLayout navCl;

  @NonNull
  public final AppBarLayout productFilterAppbar;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final ComposeView subcategoryContainer;

  @NonNull
  public final ComposeView subcategoryExpandContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topLienView;

  /**
   * Both variable fields are protected, and no code in this class assigns them, so the getters
   * return null until a subclass stores a value.
   */
  protected CategoryDetailViewModel categoryDetailViewModel;

  protected FilterViewModel viewmodel;

  /**
   * The parameter order must match the order in which the concrete subclass passes its mapped
   * views. Adjacent parameters of the same type, such as the AppBarLayout or ComposeView ones,
   * would still compile if swapped, but the fields would then point at the wrong views.
   */
  protected CategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvvivanToolbarLayout evvivanToolbar, AppBarLayout appBarLayout, View categoryDim,
      ComposeView categoryDropdownContainer, LinearLayout categoryLl, RecyclerView categoryRv,
      TextView categoryTv, CollapsingToolbarLayout collapsingToolbar,
      AppBarLayout commonFilterAppbar, CommonFilterLayout commonFilterLayout,
      ProductFilterView filterView, View guideline, ConstraintLayout navCl,
      AppBarLayout productFilterAppbar, RecyclerView productRv, ComposeView subcategoryContainer,
      ComposeView subcategoryExpandContainer, Toolbar toolbar, View topLienView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evvivanToolbar = evvivanToolbar;
    this.appBarLayout = appBarLayout;
    this.categoryDim = categoryDim;
    this.categoryDropdownContainer = categoryDropdownContainer;
    this.categoryLl = categoryLl;
    this.categoryRv = categoryRv;
    this.categoryTv = categoryTv;
    this.collapsingToolbar = collapsingToolbar;
    this.commonFilterAppbar = commonFilterAppbar;
    this.commonFilterLayout = commonFilterLayout;
    this.filterView = filterView;
    this.guideline = guideline;
    this.navCl = navCl;
    this.productFilterAppbar = productFilterAppbar;
    this.productRv = productRv;
    this.subcategoryContainer = subcategoryContainer;
    this.subcategoryExpandContainer = subcategoryExpandContainer;
    this.toolbar = toolbar;
    this.topLienView = topLienView;
  }

  public abstract void setCategoryDetailViewModel(
    @Nullable CategoryDetailViewModel categoryDetailViewModel);

  @Nullable
  public CategoryDetailViewModel getCategoryDetailViewModel() {
    return categoryDetailViewModel;
  }

  public abstract void setViewmodel(@Nullable FilterViewModel viewmodel);

  @Nullable
  public FilterViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null component is passed down the chain, so inflate(inflater) ends in inflateInternal with
    // no parent and attachToRoot false.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; the returned binding belongs
    // to that tree's root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.category_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.category_detail_activity, null, false, component);
  }

  public static CategoryFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // view is expected to be the root of a category_detail_activity tree, because that layout id
    // is what ViewDataBinding.bind receives before the result is cast to this type.
    return bind(view, null);
  }

  @Deprecated
  public static CategoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryFragmentBinding)ViewDataBinding.bind(component, view, R.layout.category_detail_activity);
  }
}
