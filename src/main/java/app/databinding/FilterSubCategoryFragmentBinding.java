/*
 * Declares the binding type for the filter_sub_category_fragment layout: a close button, a title
 * text view and a RecyclerView. It also carries a FilterViewModel variable that the layout can
 * read. The library builds the concrete subclass from the layout id, and that subclass supplies
 * setViewModel. getViewModel returns whatever was last stored in the protected field. The bind and
 * inflate overloads without an Object argument pass a null binding component to the deprecated
 * ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;
import com.evvivan.model.filter.FilterViewModel;

public abstract class FilterSubCategoryFragmentBinding extends ViewDataBinding {

  /**
   * Written by the concrete setViewModel. It stays null until that method is called, and
   * getViewModel returns null until then.
   */
  protected FilterViewModel viewModel;

  public final ImageButton firstCloseBtn;

  public final TextView firstTv;

  public final RecyclerView secondRv;

  protected FilterSubCategoryFragmentBinding(Object object, View view, int localFieldCount, ImageButton firstCloseBtn,
      TextView firstTv, RecyclerView secondRv) {
    super(object, view, localFieldCount);
    this.firstCloseBtn = firstCloseBtn;
    this.firstTv = firstTv;
    this.secondRv = secondRv;
  }

  public static FilterSubCategoryFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FilterSubCategoryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, attachToParent, null);
  }

  public FilterViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static FilterSubCategoryFragmentBinding bind(@NonNull View view, @Nullable Object object) {
    // All four overloads refer to R.layout.filter_sub_category_fragment and must stay on the same layout.
    return ViewDataBinding.bind(object, view, R.layout.filter_sub_category_fragment);
  }

  @Deprecated
  public static FilterSubCategoryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.filter_sub_category_fragment, viewGroup, attachToParent, object);
  }

  @NonNull
  public static FilterSubCategoryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, null);
  }

  @Deprecated
  public static FilterSubCategoryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object object) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.filter_sub_category_fragment, null, false, object);
  }

  /**
   * Abstract here; the concrete binding for this layout provides it and decides which views a new
   * model refreshes.
   */
  public abstract void setViewModel(FilterViewModel filterViewModel);
}
