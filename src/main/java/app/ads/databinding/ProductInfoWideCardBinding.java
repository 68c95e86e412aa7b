/*
 * Binds the wide variant of the product card: an image plus an ADSProductInfoWide block. It looks
 * up the same two IDs as the regular card binding but casts the second to the wide class, so each
 * binding only fits a layout that holds the matching class. inflate attaches the wide card layout
 * to a non-null parent and binds that parent.
 */
package app.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evvivan.ads.component.cards.productinfo.ADSProductInfoWide;

import app.resources.IdResIds;
import app.resources.LayoutResIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductInfoWideCardBinding implements ViewBinding {
  private final View rootView;

  public final ImageView imageIv;

  public final ADSProductInfoWide productInfo;

  private ProductInfoWideCardBinding(View rootView, ImageView imageIv,
      ADSProductInfoWide productInfo) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.productInfo = productInfo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns only when both views are found; an absent image_iv is reported before product_info is
   * even searched.
   */
  public static ProductInfoWideCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = IdResIds.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = IdResIds.product_info;
      ADSProductInfoWide productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      return new ProductInfoWideCardBinding(rootView, imageIv, productInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ProductInfoWideCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutResIds.ads_card_wide, parent);
    return bind(parent);
  }
}
