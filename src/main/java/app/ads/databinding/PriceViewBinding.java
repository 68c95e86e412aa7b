/*
 * Gathers the three price TextViews of a price component under one root so callers can set the
 * discount rate, original price and sale price text. bind looks them up in a fixed order and fails
 * on the first absent one. inflate attaches the layout to a non-null parent and binds against that
 * parent.
 */
package app.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources.IdResIds;
import app.resources.LayoutResIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PriceViewBinding implements ViewBinding {
  private final View rootView;

  public final TextView discountRate;

  public final TextView originPrice;

  public final TextView salesPrice;

  private PriceViewBinding(View rootView, TextView discountRate, TextView originPrice,
      TextView salesPrice) {
    this.rootView = rootView;
    this.discountRate = discountRate;
    this.originPrice = originPrice;
    this.salesPrice = salesPrice;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PriceViewBinding bind(View rootView) {
    int id;
    // Each step reassigns id before its lookup, so when a lookup fails and breaks out, id names
    // exactly the view that was missing. If discount_rate and sales_price are both absent, only
    // discount_rate is reported.
    missingId: {
      id = IdResIds.discount_rate;
      TextView discountRate = ViewBindings.findChildViewById(rootView, id);
      if (discountRate == null) {
        break missingId;
      }

      id = IdResIds.origin_price;
      TextView originPrice = ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      id = IdResIds.sales_price;
      TextView salesPrice = ViewBindings.findChildViewById(rootView, id);
      if (salesPrice == null) {
        break missingId;
      }

      return new PriceViewBinding(rootView, discountRate, originPrice, salesPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PriceViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutResIds.ads_price_component, parent);
    return bind(parent);
  }
}
