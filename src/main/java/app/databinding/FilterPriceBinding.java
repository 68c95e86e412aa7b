/*
 * Binds the filter_price_item layout to a FilterPriceModel and declares no view fields beyond what
 * ViewDataBinding already holds. A binding comes from bind on an already inflated view or from an
 * inflate overload, and each path reaches ViewDataBinding with that layout id. setModel is
 * abstract, and getModel returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.model.filter.FilterPriceModel;

public abstract class FilterPriceBinding extends ViewDataBinding {
   /**
    * Null until setModel stores a value, so getModel returns null right after bind or inflate.
    */
   protected FilterPriceModel model;

   protected FilterPriceBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public static FilterPriceBinding bind(View view) {
      // The fetched default component is discarded; null is what the next call passes on.
      DataBindingUtil.getDefaultComponent();
      return bind(view, (Object)null);
   }

   @Deprecated
   public static FilterPriceBinding bind(View view, Object component) {
      return (FilterPriceBinding)ViewDataBinding.bind(component, view, R.layout.filter_price_item);
   }

   public static FilterPriceBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, (Object)null);
   }

   public static FilterPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, (Object)null);
   }

   @Deprecated
   public static FilterPriceBinding inflate(LayoutInflater inflater, Object component) {
      // No parent and attachToRoot false, so the returned root view is not part of any hierarchy
      // until the caller adds it.
      return (FilterPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.filter_price_item, (ViewGroup)null, false, component);
   }

   @Deprecated
   public static FilterPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (FilterPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.filter_price_item, root, attachToRoot, component);
   }

   public FilterPriceModel getModel() {
      return this.model;
   }

   public abstract void setModel(FilterPriceModel model);
}
