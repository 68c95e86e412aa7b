/*
 * Gives typed access to a filter brand item layout. It exposes one checkable text view and holds
 * three binding variables: a brand model, the item's position, and whether it is the last item.
 * Static factories bind an existing view or inflate the layout. Those without a component argument
 * fetch the default component, ignore it, and forward null to the deprecated overloads that build
 * the binding. Values change only through the abstract setters, which a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.model.filter.FilterBrandModel;
import com.evvivan.view.widget.common.CategoryFilterCheckableTextView;

public abstract class FilterBrandItemBinding3 extends ViewDataBinding {
   public final CategoryFilterCheckableTextView filterBrandTv;

   /**
    * Java defaults apply until the setters run: false here and 0 for position, so a freshly bound
    * item reads as a non-last item at position 0, and model reads as null.
    */
   protected boolean isLastItem;

   protected FilterBrandModel model;

   protected int position;

   protected FilterBrandItemBinding3(Object bindingComponent, View root, int localFieldCount, CategoryFilterCheckableTextView filterBrandTv) {
      super(bindingComponent, root, localFieldCount);
      this.filterBrandTv = filterBrandTv;
   }

   public static FilterBrandItemBinding3 bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, (Object)null);
   }

   public static FilterBrandItemBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, (Object)null);
   }

   public boolean getIsLastItem() {
      return this.isLastItem;
   }

   public FilterBrandModel getModel() {
      return this.model;
   }

   public int getPosition() {
      return this.position;
   }

   @Deprecated
   public static FilterBrandItemBinding3 bind(View view, Object bindingComponent) {
      return (FilterBrandItemBinding3)bind(bindingComponent, view, R.layout.filter_brand_item);
   }

   @Deprecated
   public static FilterBrandItemBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (FilterBrandItemBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.filter_brand_item, parent, attachToParent, bindingComponent);
   }

   public static FilterBrandItemBinding3 inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, (Object)null);
   }

   @Deprecated
   public static FilterBrandItemBinding3 inflate(LayoutInflater inflater, Object bindingComponent) {
      // Inflates with no parent and no attach, so the root gets no layout params from a parent;
      // the three-argument inflate is the one to use when a parent is at hand.
      return (FilterBrandItemBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.filter_brand_item, (ViewGroup)null, false, bindingComponent);
   }

   public abstract void setIsLastItem(boolean isLastItem);

   public abstract void setModel(FilterBrandModel model);

   public abstract void setPosition(int position);
}
