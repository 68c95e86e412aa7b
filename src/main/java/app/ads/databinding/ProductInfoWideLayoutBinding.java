/*
 * Binds the views of the wide product info block: brand and name text, a nested ADSPriceComponent,
 * a price subtitle and a delivery icon. bind resolves the five IDs in order and throws a
 * NullPointerException naming the first one absent. inflate attaches the layout to a required
 * parent and binds that parent as the root.
 */
package app.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvivan.ads.component.cards.price.ADSPriceComponent;

import app.resources.IdResIds;
import app.resources.LayoutResIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductInfoWideLayoutBinding implements ViewBinding {
  private final View rootView;

  public final TextView brandTv;

  /**
   * Typed as the custom price component, so the view under price_layout must be that class or the
   * lookup's cast fails.
   */
  public final ADSPriceComponent priceLayout;

  public final TextView priceSubTv;

  public final TextView productNameTv;

  public final ImageView todayDeliveryIv;

  private ProductInfoWideLayoutBinding(View rootView, TextView brandTv,
      ADSPriceComponent priceLayout, TextView priceSubTv, TextView productNameTv,
      ImageView todayDeliveryIv) {
    this.rootView = rootView;
    this.brandTv = brandTv;
    this.priceLayout = priceLayout;
    this.priceSubTv = priceSubTv;
    this.productNameTv = productNameTv;
    this.todayDeliveryIv = todayDeliveryIv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProductInfoWideLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = IdResIds.brand_tv;
      TextView brandTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      id = IdResIds.price_layout;
      ADSPriceComponent priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = IdResIds.price_sub_tv;
      TextView priceSubTv = ViewBindings.findChildViewById(rootView, id);
      if (priceSubTv == null) {
        break missingId;
      }

      id = IdResIds.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      // This lookup uses the todayDeliveryIv ID rather than the today_delivery_iv ID used by
      // ProductInfoLayoutBinding, so the two layouts must define their delivery icons under those
      // separate IDs.
      id = IdResIds.todayDeliveryIv;
      ImageView todayDeliveryIv = ViewBindings.findChildViewById(rootView, id);
      if (todayDeliveryIv == null) {
        break missingId;
      }

      return new ProductInfoWideLayoutBinding(rootView, brandTv, priceLayout, priceSubTv,
          productNameTv, todayDeliveryIv);
    }
    // Reached only by a break, so id holds the failed lookup. For example, it names price_sub_tv
    // when brand_tv and price_layout were found but price_sub_tv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ProductInfoWideLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutResIds.ads_product_info_wide, parent);
    return bind(parent);
  }
}
