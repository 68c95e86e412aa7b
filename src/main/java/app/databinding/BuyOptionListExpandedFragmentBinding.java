/*
 * Gives typed access to the views of R.layout.buy_option_list_expanded_fragment through the data
 * binding runtime, plus one bindable ProductDetailViewModel. The abstract class stores the five
 * views and the model reference, and a runtime-created subclass implements setViewModel. Callers
 * obtain an instance through inflate or bind, then set the model. The short factories route to the
 * deprecated overloads with a null component, and those overloads inflate or bind the layout and
 * cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ProductDetailViewModel;
import com.evvivan.R;

public abstract class BuyOptionListExpandedFragmentBinding extends ViewDataBinding {
  public final View grayBg;

  public final RecyclerView optionsRv;

  public final View roundBlackBg;

  public final TextView selectedTitleTv;

  public final ImageView upIv;

  /**
   * Protected so the concrete subclass can write it from setViewModel; getViewModel only reads it
   * back and returns null until a model is set.
   */
  protected ProductDetailViewModel viewModel;

  /**
   * The five view arguments are already resolved from the layout by the subclass; _localFieldCount
   * sizes the superclass table of observed fields.
   */
  protected BuyOptionListExpandedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View grayBg, RecyclerView optionsRv, View roundBlackBg, TextView selectedTitleTv,
      ImageView upIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grayBg = grayBg;
    this.optionsRv = optionsRv;
    this.roundBlackBg = roundBlackBg;
    this.selectedTitleTv = selectedTitleTv;
    this.upIv = upIv;
  }

  /**
   * Abstract because storing the model and scheduling a rebind for the views that depend on it
   * belong to the runtime-created subclass; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BuyOptionListExpandedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static BuyOptionListExpandedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent and never attaches, by way of the two-argument overload with a
    // null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static BuyOptionListExpandedFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view should be the root of an inflated buy_option_list_expanded_fragment layout, because
    // the runtime chooses the binding class from that layout.
    return bind(view, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BuyOptionListExpandedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is left
    // detached.
    return (BuyOptionListExpandedFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.buy_option_list_expanded_fragment, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BuyOptionListExpandedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BuyOptionListExpandedFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.buy_option_list_expanded_fragment, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BuyOptionListExpandedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BuyOptionListExpandedFragmentBinding)ViewDataBinding.bind(component, view, R.layout.buy_option_list_expanded_fragment);
  }
}
