/*
 * Holds references to the views of R.layout.product_item: a ConstraintLayout root with the main
 * image and the product and store name text. inflate builds the tree, and bind looks up the three
 * ids in order. bind returns the binding only when all three are present, and otherwise throws a
 * NullPointerException that names the first missing id.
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

import app.R;

public final class ProductItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productMainIv;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productStoreName;

  private ProductItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView productMainIv,
      @NonNull TextView productName, @NonNull TextView productStoreName) {
    this.rootView = rootView;
    this.productMainIv = productMainIv;
    this.productName = productName;
    this.productStoreName = productStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is attached below when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding2 bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.product_main_iv;
      // The typed assignment inserts a cast, so a view with this id but of another class fails
      // with ClassCastException rather than being treated as missing.
      ImageView productMainIv = ViewBindings.findChildViewById(rootView, R.id.product_main_iv);
      if (productMainIv == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, R.id.product_name);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_store_name;
      TextView productStoreName = ViewBindings.findChildViewById(rootView, R.id.product_store_name);
      if (productStoreName == null) {
        break missingId;
      }

      return new ProductItemBinding2((ConstraintLayout) rootView, productMainIv, productName,
          productStoreName);
    }
    // For example, if product_name is absent, id still holds R.id.product_name here, and the
    // message names that entry in its package:id/product_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
