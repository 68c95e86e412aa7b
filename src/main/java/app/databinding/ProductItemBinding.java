/*
 * Holds the product_item layout through plain view binding: a name text, a ProductPriceView and a
 * product image under a ConstraintLayout root. Inflating goes through bind, which checks the three
 * ids in turn and either returns the holder or throws with the first missing id.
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
import com.evvivan.view.widget.common.ProductPriceView;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ProductPriceView priceView;

  @NonNull
  public final ImageView productIv;

  /**
   * Private so that bind is the only way in, which keeps all three views non-null.
   */
  private ProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTv,
      @NonNull ProductPriceView priceView, @NonNull ImageView productIv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.priceView = priceView;
    this.productIv = productIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only lends layout parameters; the view is attached by
    // the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks is nameTv, price_view, then productIv; if more than one is absent, the
      // exception reports the earliest in this order.
      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_view;
      ProductPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.productIv;
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      // Casting the root requires product_item to have a ConstraintLayout root, otherwise
      // ClassCastException.
      return new ProductItemBinding((ConstraintLayout) rootView, nameTv, priceView, productIv);
    }
    // id still holds the failed lookup, so the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
