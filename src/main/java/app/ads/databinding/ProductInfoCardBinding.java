/*
 * Binds a card made of an image and an ADSProductInfo block. bind checks image_iv first and
 * product_info second, and throws a NullPointerException naming the first missing ID. inflate adds
 * the card layout to the parent and returns a binding whose root is that parent.
 */
package app.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evvivan.ads.component.cards.productinfo.ADSProductInfo;

import app.resources.IdResIds;
import app.resources.LayoutResIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductInfoCardBinding implements ViewBinding {
  private final View rootView;

  public final ImageView imageIv;

  public final ADSProductInfo productInfo;

  private ProductInfoCardBinding(View rootView, ImageView imageIv, ADSProductInfo productInfo) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.productInfo = productInfo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProductInfoCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = IdResIds.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = IdResIds.product_info;
      // The found view is assigned to the ADSProductInfo type, so a view with this ID but of
      // another class fails with a ClassCastException rather than the missing-view exception.
      ADSProductInfo productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      return new ProductInfoCardBinding(rootView, imageIv, productInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ProductInfoCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, which is why bind searches parent.
    inflater.inflate(LayoutResIds.ads_card, parent);
    return bind(parent);
  }
}
