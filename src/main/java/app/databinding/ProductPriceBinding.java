/*
 * Gives typed access to a product price layout. It exposes discount, price and unit text views
 * plus a today-delivery image, and holds three nullable variables: a delivery type flag, a
 * discount and a price. Static factories bind an existing view or inflate the layout resource.
 * Overloads without a component fetch the default component, discard it, and pass null to the
 * deprecated overloads that do the work. The abstract setters are the only way values change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class ProductPriceBinding extends ViewDataBinding {
   /**
    * Boxed types let "no value" be null; each getter returns null until its setter has run, so a
    * caller that unboxes must check first.
    */
   protected Boolean deliveryType;

   protected Integer discount;

   protected Integer price;

   public final TextView discountText;

   public final TextView priceText;

   public final ImageView todayDeliveryIv;

   public final TextView unitText;

   /**
    * localFieldCount sizes the set of observable fields the subclass can track; the four views
    * arrive already mapped from the layout in this parameter order.
    */
   protected ProductPriceBinding(Object bindingComponent, View root, int localFieldCount, TextView discountText, TextView priceText, ImageView todayDeliveryIv, TextView unitText) {
      super(bindingComponent, root, localFieldCount);
      this.discountText = discountText;
      this.priceText = priceText;
      this.todayDeliveryIv = todayDeliveryIv;
      this.unitText = unitText;
   }

   public static ProductPriceBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, (Object)null);
   }

   public static ProductPriceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, (Object)null);
   }

   public Boolean getDeliveryType() {
      return this.deliveryType;
   }

   public Integer getDiscount() {
      return this.discount;
   }

   public Integer getPrice() {
      return this.price;
   }

   @Deprecated
   public static ProductPriceBinding bind(View view, Object bindingComponent) {
      // The one-argument bind reaches this overload with a null component and binds against the
      // price layout resource.
      return (ProductPriceBinding)bind(bindingComponent, view, R.layout.layout_product_price_new);
   }

   @Deprecated
   public static ProductPriceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (ProductPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_price_new, parent, attachToParent, bindingComponent);
   }

   public static ProductPriceBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, (Object)null);
   }

   @Deprecated
   public static ProductPriceBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      return (ProductPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_price_new, (ViewGroup)null, false, bindingComponent);
   }

   public abstract void setDeliveryType(Boolean deliveryType);

   public abstract void setDiscount(Integer discount);

   public abstract void setPrice(Integer price);
}
