/*
 * Binds the discount_price layout and exposes its LinearLayout root and two TextViews, one for the
 * currency and one for the price. inflate hands the new tree to bind, which looks up
 * discount_currency_tv and then discount_price_tv. It throws NullPointerException naming the first
 * id not found, so every holder it returns has all views set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;

public final class DiscountPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountCurrencyTv;

  @NonNull
  public final TextView discountPriceTv;

  private DiscountPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountCurrencyTv, @NonNull TextView discountPriceTv) {
    this.rootView = rootView;
    this.discountCurrencyTv = discountCurrencyTv;
    this.discountPriceTv = discountPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Setting attachToParent to true with a null parent
    // throws when addView is called.
    View root = inflater.inflate(R.layout.discount_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.discount_currency_tv;
      TextView discountCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (discountCurrencyTv == null) {
        break missingId;
      }

      id = R.id.discount_price_tv;
      TextView discountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws ClassCastException.
      return new DiscountPriceBinding((LinearLayout) rootView, discountCurrencyTv,
          discountPriceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
