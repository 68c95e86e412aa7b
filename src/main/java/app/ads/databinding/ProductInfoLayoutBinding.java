/*
 * Binds the ten child views of a product info block: brand, name, prices, gift label, like
 * controls, a delivery icon and an empty badge-area placeholder. bind resolves them one by one in
 * a fixed order and returns only when all ten are present. The first absent view ends the search
 * and is reported by resource name in a NullPointerException. inflate attaches the layout to a
 * non-null parent and binds against that parent, which then serves as the root.
 */
package app.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.IdResIds;
import app.resources.LayoutResIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductInfoLayoutBinding implements ViewBinding {
  private final View rootView;

  /**
   * This field is held as a plain View, so a widget of any class under this ID satisfies bind.
   */
  public final View badgeAreaEmptyView;

  public final TextView brandTv;

  public final TextView discountRateTv;

  public final TextView giftLabelTv;

  public final ImageView likeButtonIv;

  public final TextView likeCountTv;

  public final TextView likeTv;

  public final TextView productNameTv;

  public final TextView salesPriceTv;

  public final ImageView todayDeliveryIv;

  private ProductInfoLayoutBinding(View rootView, View badgeAreaEmptyView, TextView brandTv,
      TextView discountRateTv, TextView giftLabelTv, ImageView likeButtonIv, TextView likeCountTv,
      TextView likeTv, TextView productNameTv, TextView salesPriceTv, ImageView todayDeliveryIv) {
    this.rootView = rootView;
    this.badgeAreaEmptyView = badgeAreaEmptyView;
    this.brandTv = brandTv;
    this.discountRateTv = discountRateTv;
    this.giftLabelTv = giftLabelTv;
    this.likeButtonIv = likeButtonIv;
    this.likeCountTv = likeCountTv;
    this.likeTv = likeTv;
    this.productNameTv = productNameTv;
    this.salesPriceTv = salesPriceTv;
    this.todayDeliveryIv = todayDeliveryIv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProductInfoLayoutBinding bind(View rootView) {
    // Holds the ID of the lookup in progress; it is read after the labeled block only when a
    // lookup failed.
    int id;
    // Each of the ten lookups breaks out of this block on null. A layout missing gift_label_tv,
    // for example, throws after brand_tv and discount_rate_tv were found, and nothing after
    // gift_label_tv is searched.
    missingId: {
      id = IdResIds.badge_area_empty_view;
      View badgeAreaEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (badgeAreaEmptyView == null) {
        break missingId;
      }

      id = IdResIds.brand_tv;
      TextView brandTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      id = IdResIds.discount_rate_tv;
      TextView discountRateTv = ViewBindings.findChildViewById(rootView, id);
      if (discountRateTv == null) {
        break missingId;
      }

      id = IdResIds.gift_label_tv;
      TextView giftLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (giftLabelTv == null) {
        break missingId;
      }

      id = IdResIds.like_button_iv;
      // Typed lookups such as this ImageView cast the found view, so a view of a different class
      // under like_button_iv fails with ClassCastException, not with the missing-view message.
      ImageView likeButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (likeButtonIv == null) {
        break missingId;
      }

      id = IdResIds.like_count_tv;
      TextView likeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTv == null) {
        break missingId;
      }

      id = IdResIds.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = IdResIds.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = IdResIds.sales_price_tv;
      TextView salesPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (salesPriceTv == null) {
        break missingId;
      }

      id = IdResIds.today_delivery_iv;
      ImageView todayDeliveryIv = ViewBindings.findChildViewById(rootView, id);
      if (todayDeliveryIv == null) {
        break missingId;
      }

      return new ProductInfoLayoutBinding(rootView, badgeAreaEmptyView, brandTv, discountRateTv,
          giftLabelTv, likeButtonIv, likeCountTv, likeTv, productNameTv, salesPriceTv,
          todayDeliveryIv);
    }
    // getResourceName turns the numeric ID back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ProductInfoLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutResIds.ads_product_info, parent);
    return bind(parent);
  }
}
