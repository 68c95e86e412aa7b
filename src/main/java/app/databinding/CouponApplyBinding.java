/*
 * Holds the coupon_apply layout's root LinearLayout plus a CheckedTextView and a TextView, both
 * found by id. Callers inflate or bind once and then read the public final fields. bind either
 * finds both children and returns a holder or throws, so a returned instance never has a null
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;

public final class CouponApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView applyCouponCheckedTv;

  @NonNull
  public final TextView applyCouponEmptyTv;

  private CouponApplyBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView applyCouponCheckedTv, @NonNull TextView applyCouponEmptyTv) {
    this.rootView = rootView;
    this.applyCouponCheckedTv = applyCouponCheckedTv;
    this.applyCouponEmptyTv = applyCouponEmptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from parent while adding stays optional.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.coupon_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If both views are absent, the error names
      // applyCouponCheckedTv, because the first failed check breaks out before id is reassigned.
      id = R.id.applyCouponCheckedTv;
      CheckedTextView applyCouponCheckedTv = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponCheckedTv == null) {
        break missingId;
      }

      id = R.id.applyCouponEmptyTv;
      TextView applyCouponEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponEmptyTv == null) {
        break missingId;
      }

      return new CouponApplyBinding((LinearLayout) rootView, applyCouponCheckedTv,
          applyCouponEmptyTv);
    }
    // The message uses the full resource name of the missing id, e.g. one ending in
    // id/applyCouponEmptyTv, rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
