/*
 * Abstract data-binding base for a list item that shows one FilterCategoryModel in a single text
 * view. Every static bind and inflate helper resolves to the category_first_product_item layout
 * through ViewDataBinding. They return whatever concrete subclass the library creates for that
 * layout, and that subclass supplies setCategory.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.model.filter.FilterCategoryModel;

public abstract class FilterCategoryItemBinding extends ViewDataBinding {
   public final TextView nameTv;
   /**
    * Holds the last value stored by the concrete binding and stays null until one is stored;
    * getCategory returns it as is.
    */
   protected FilterCategoryModel category;

   protected FilterCategoryItemBinding(Object bindingComponent, View root, int localFieldCount, TextView nameTv) {
      super(bindingComponent, root, localFieldCount);
      this.nameTv = nameTv;
   }

   public static FilterCategoryItemBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   public static FilterCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   public FilterCategoryModel getCategory() {
      return this.category;
   }

   @Deprecated
   public static FilterCategoryItemBinding bind(View view, Object bindingComponent) {
      // Casts whatever binding the library creates for category_first_product_item, so a view
      // inflated from a layout bound to another class fails here with ClassCastException.
      return (FilterCategoryItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.category_first_product_item);
   }

   @Deprecated
   public static FilterCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
      return (FilterCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.category_first_product_item, root, attachToRoot, bindingComponent);
   }

   public static FilterCategoryItemBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   @Deprecated
   public static FilterCategoryItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      // No parent is given, so the view is created detached and gets no layout parameters from a
      // container.
      return (FilterCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.category_first_product_item, (ViewGroup)null, false, bindingComponent);
   }

   /**
    * Left to the concrete binding; this class never assigns category itself.
    */
   public abstract void setCategory(FilterCategoryModel category);
}
