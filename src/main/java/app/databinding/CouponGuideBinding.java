/*
 * Binds the two required children of the coupon_guide layout, an image and a text view, to typed
 * fields under a ConstraintLayout root. The inflate overloads inflate the layout and hand the root
 * to bind, which looks up both views and throws if either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;

public final class CouponGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponGuideCircle;

  @NonNull
  public final TextView couponGuideTv;

  private CouponGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView couponGuideCircle, @NonNull TextView couponGuideTv) {
    this.rootView = rootView;
    this.couponGuideCircle = couponGuideCircle;
    this.couponGuideTv = couponGuideTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on break, it names the view that was not found;
    // coupon_guide_circle is checked first.
    missingId: {
      id = R.id.coupon_guide_circle;
      ImageView couponGuideCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (couponGuideCircle == null) {
        break missingId;
      }

      id = R.id.coupon_guide_tv;
      TextView couponGuideTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponGuideTv == null) {
        break missingId;
      }

      return new CouponGuideBinding((ConstraintLayout) rootView, couponGuideCircle, couponGuideTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
