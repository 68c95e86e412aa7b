/*
 * Gives typed access to the product_type_info_item layout. This covers the name, price, point and
 * review-count views, a RatingView, a ConstraintLayout Group and two BadgeViews. The binding
 * declares no bound variables and no setters, so content has to be set through the public view
 * fields. Instances come from bind on an existing view or from an inflate overload, and each
 * resolves the layout through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.widget.common.BadgeView;
import com.evvivan.view.widget.product.ProductPriceView;
import com.evvivan.view.widget.review.RatingView;

public abstract class ProductTypeInfoItemBinding extends ViewDataBinding {
   public final BadgeView freeDeliveryBadge;
   public final TextView pointTv;
   public final ProductPriceView priceView;
   public final TextView productNameTv;
   public final TextView reviewCountTv;
   /**
    * A ConstraintLayout Group applies its visibility to every view it references, so one
    * visibility change on reviewGroup affects all of those views together.
    */
   public final Group reviewGroup;
   public final RatingView reviewRatingView;
   public final BadgeView todayDeliveryBadge;

   /**
    * The eight view arguments come in alphabetical order of their field names. The order matters
    * because freeDeliveryBadge and todayDeliveryBadge share the BadgeView type, and swapping them
    * would still compile.
    */
   protected ProductTypeInfoItemBinding(Object bindingComponent, View root, int localFieldCount, BadgeView freeDeliveryBadge, TextView pointTv, ProductPriceView priceView, TextView productNameTv, TextView reviewCountTv, Group reviewGroup, RatingView reviewRatingView, BadgeView todayDeliveryBadge) {
      super(bindingComponent, root, localFieldCount);
      this.freeDeliveryBadge = freeDeliveryBadge;
      this.pointTv = pointTv;
      this.priceView = priceView;
      this.productNameTv = productNameTv;
      this.reviewCountTv = reviewCountTv;
      this.reviewGroup = reviewGroup;
      this.reviewRatingView = reviewRatingView;
      this.todayDeliveryBadge = todayDeliveryBadge;
   }

   public static ProductTypeInfoItemBinding bind(View view) {
      // The default component is fetched but unused; null is passed on instead.
      DataBindingUtil.getDefaultComponent();
      return bind(view, (Object)null);
   }

   @Deprecated
   public static ProductTypeInfoItemBinding bind(View view, Object component) {
      // Works only on a view whose tree came from product_type_info_item, since ViewDataBinding
      // resolves the binding by that layout id.
      return (ProductTypeInfoItemBinding)ViewDataBinding.bind(component, view, R.layout.product_type_info_item);
   }

   public static ProductTypeInfoItemBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, (Object)null);
   }

   public static ProductTypeInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, (Object)null);
   }

   @Deprecated
   public static ProductTypeInfoItemBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates detached from any parent, so the caller must attach the returned root view.
      return (ProductTypeInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_type_info_item, (ViewGroup)null, false, component);
   }

   @Deprecated
   public static ProductTypeInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // Passes root and attachToRoot through unchanged. With attachToRoot false, root only
      // supplies layout parameters.
      return (ProductTypeInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_type_info_item, root, attachToRoot, component);
   }
}
