/*
 * Wraps one inflated cart_counter layout, a ConstraintLayout root holding an ImageView and a
 * TextView, so callers reach those two children through final fields instead of repeated lookups.
 * Both inflate overloads lead into bind, which resolves each child once and builds the instance.
 * getRoot returns the root view for placing on screen.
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

public final class CartCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartIb;

  @NonNull
  public final TextView countTv;

  private CartCounterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cartIb,
      @NonNull TextView countTv) {
    this.rootView = rootView;
    this.cartIb = cartIb;
    this.countTv = countTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; attaching happens
    // separately below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cart_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartCounterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves the
    // first absent view's id for the message below.
    missingId: {
      id = R.id.cart_ib;
      ImageView cartIb = ViewBindings.findChildViewById(rootView, id);
      if (cartIb == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even though both
      // children were found.
      return new CartCounterBinding((ConstraintLayout) rootView, cartIb, countTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
