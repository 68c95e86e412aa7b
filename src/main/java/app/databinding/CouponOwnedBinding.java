/*
 * Gives typed access to a data-binding layout that holds a badge and two text views, and provides
 * the static entry points that build it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource. Both bind overloads go through
 * ViewDataBinding's bind, which picks the concrete binding class for that layout id. Callers get
 * back this abstract type with its three view fields already set.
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

import com.evvivan.R;
import com.evvivan.view.widget.common.BadgeView;

public abstract class CouponOwnedBinding extends ViewDataBinding {

  @NonNull
  public final BadgeView couponOwnedBadge;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView valueTv;

  protected CouponOwnedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView couponOwnedBadge, TextView titleTv, TextView valueTv) {
    // The local field count tells ViewDataBinding how many observable fields this binding may
    // track. The three views are stored after the super call and never change for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.couponOwnedBadge = couponOwnedBadge;
    this.titleTv = titleTv;
    this.valueTv = valueTv;
  }

  @NonNull
  public static CouponOwnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the four-argument overload below does
    // the actual inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponOwnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponOwnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponOwnedBinding>inflateInternal(inflater, R.layout.product_lowest_price_contents_content_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CouponOwnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, so the caller must
    // add getRoot() to a hierarchy itself.
    return ViewDataBinding.<CouponOwnedBinding>inflateInternal(inflater, R.layout.product_lowest_price_contents_content_view, null, false, component);
  }

  public static CouponOwnedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponOwnedBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponOwnedBinding)bind(component, view, R.layout.product_lowest_price_contents_content_view);
  }
}
