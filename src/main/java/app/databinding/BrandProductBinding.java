/*
 * Abstract data binding for R.layout.activity_brand_detail. It exposes that layout's app bar, two
 * toolbars, empty-state text, compose area, product list, image button, filter layout and an
 * included empty-state binding as public final fields. A concrete subclass locates these views and
 * passes them up through the protected constructor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id, and the
 * shorter overloads pass a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.evvivan.view.widget.common.CommonFilterLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BrandProductBinding extends ViewDataBinding {
  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView brandEmptyTv;

  @NonNull
  public final ComposeView brandInfo;

  @NonNull
  public final RecyclerView brandProductRv;

  @NonNull
  public final ImageButton btnInstaIb;

  @NonNull
  public final CommonFilterLayout commonFilterLayout;

  @NonNull
  public final Toolbar paymentToolbar;

  @NonNull
  public final EmptyLinearLayoutBinding productListEmpty;

  /**
   * Takes views the subclass has already located and stores each one exactly once.
   * _localFieldCount is handed to the base class as the number of observable fields it must track
   * for rebinding.
   */
  protected BrandProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvvivanToolbarLayout evvivanToolbar, AppBarLayout appBarLayout, TextView brandEmptyTv,
      ComposeView brandInfo, RecyclerView brandProductRv, ImageButton btnInstaIb,
      CommonFilterLayout commonFilterLayout, Toolbar paymentToolbar,
      EmptyLinearLayoutBinding productListEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evvivanToolbar = evvivanToolbar;
    this.appBarLayout = appBarLayout;
    this.brandEmptyTv = brandEmptyTv;
    this.brandInfo = brandInfo;
    this.brandProductRv = brandProductRv;
    this.btnInstaIb = btnInstaIb;
    this.commonFilterLayout = commonFilterLayout;
    this.paymentToolbar = paymentToolbar;
    this.productListEmpty = productListEmpty;
  }

  @NonNull
  public static BrandProductBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, which reaches the two-argument overload below and inflates
    // with no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static BrandProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static BrandProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates the layout and adds the root to parent only when attachToParent is
    // true. The layout id is what selects the concrete binding class that is returned.
    return ViewDataBinding.<BrandProductBinding>inflateInternal(inflater, R.layout.activity_brand_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static BrandProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrandProductBinding>inflateInternal(inflater, R.layout.activity_brand_detail, null, false, component);
  }

  public static BrandProductBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BrandProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view, and the result is
    // cast to this abstract type.
    return (BrandProductBinding)bind(component, view, R.layout.activity_brand_detail);
  }
}
