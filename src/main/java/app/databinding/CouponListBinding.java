/*
 * Abstract data-binding holder for the activity_coupon_download layout. It exposes a download-all
 * Button, a coupon RecyclerView and a custom toolbar layout, and it declares no bindable
 * variables. The inflate and bind overloads all pass that layout resource to the library's
 * inflateInternal or bind. The overloads without a component argument fill in the library's
 * default component first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

public abstract class CouponListBinding extends ViewDataBinding {
  @NonNull
  public final Button allDownloadBtn;

  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final EvvivanToolbarLayout toolbar;

  /**
   * The view references are fixed at construction and are final, so a subclass cannot swap them
   * later.
   */
  protected CouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button allDownloadBtn, RecyclerView couponRv, EvvivanToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDownloadBtn = allDownloadBtn;
    this.couponRv = couponRv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains into the deprecated overload with the default component, so both paths behave the
    // same.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false mean the inflated screen is not attached anywhere, and the caller
    // places the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_download, null, false, bindingComponent);
  }

  @NonNull
  public static CouponListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag, letting the parent's layout parameters apply to the
    // inflated root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_download, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only for a view built from activity_coupon_download; a view from any other
    // layout maps to a different binding class.
    return (CouponListBinding)bind(bindingComponent, view, R.layout.activity_coupon_download);
  }
}
