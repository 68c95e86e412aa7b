/*
 * Binds the coupon_list2 layout, a CoordinatorLayout holding an app bar, two toolbars, a coupon
 * info section and a RecyclerView, into typed fields. inflate creates the tree and passes its root
 * to bind. bind resolves the views in a fixed order and throws on the first missing id. The coupon
 * info section is an included layout, so its field holds a nested CouponInfoBinding rather than a
 * raw view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class CouponList2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CouponInfoBinding couponInfoLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  private CouponList2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull EvvivanToolbarLayout evvivanToolbar, @NonNull AppBarLayout appBarLayout,
      @NonNull CouponInfoBinding couponInfoLayout, @NonNull RecyclerView recyclerview,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.evvivanToolbar = evvivanToolbar;
    this.appBarLayout = appBarLayout;
    this.couponInfoLayout = couponInfoLayout;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand, and attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.coupon_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponList2Binding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.evvivanToolbar;
      EvvivanToolbarLayout evvivanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (evvivanToolbar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coupon_info_layout;
      // The included layout is first found as a plain View so its absence is checked and reported
      // by id like every other lookup; only then is it wrapped.
      View couponInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoLayout == null) {
        break missingId;
      }
      // CouponInfoBinding.bind resolves the views inside the include, and its result, not the
      // View, is what couponInfoLayout stores.
      CouponInfoBinding binding_couponInfoLayout = CouponInfoBinding.bind(couponInfoLayout);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both evvivanToolbar and toolbar must be present to get here; the cast assumes the layout
      // root is a CoordinatorLayout.
      return new CouponList2Binding((CoordinatorLayout) rootView, evvivanToolbar, appBarLayout,
          binding_couponInfoLayout, recyclerview, toolbar);
    }
    // id still holds the last value set before the break, so the message names the first view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
