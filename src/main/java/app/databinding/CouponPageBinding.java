/*
 * View binding for the coupon_page layout: a LinearLayout root holding a custom toolbar layout, a
 * Toolbar and a RecyclerView. Inflation always goes through bind, which resolves the three
 * children by id in a fixed order and throws on the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

public final class CouponPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  @NonNull
  public final RecyclerView myCouponRv;

  @NonNull
  public final Toolbar myCouponToolbar;

  private CouponPageBinding(@NonNull LinearLayout root,
      @NonNull EvvivanToolbarLayout evvivanToolbar, @NonNull RecyclerView myCouponRv,
      @NonNull Toolbar myCouponToolbar) {
    this.root = root;
    this.evvivanToolbar = evvivanToolbar;
    this.myCouponRv = myCouponRv;
    this.myCouponToolbar = myCouponToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CouponPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params are still applied; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponPageBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the toolbar layout is found but my_coupon_rv is not, id holds R.id.my_coupon_rv
    // at the break, so the exception names that view and the Toolbar lookup is skipped.
    missingId: {
      id = R.id.evvivanToolbar;
      EvvivanToolbarLayout evvivanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (evvivanToolbar == null) {
        break missingId;
      }

      id = R.id.my_coupon_rv;
      RecyclerView myCouponRv = ViewBindings.findChildViewById(rootView, id);
      if (myCouponRv == null) {
        break missingId;
      }

      id = R.id.my_coupon_toolbar;
      Toolbar myCouponToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myCouponToolbar == null) {
        break missingId;
      }

      return new CouponPageBinding((LinearLayout) rootView, evvivanToolbar, myCouponRv,
          myCouponToolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and the
    // failure is raised as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
