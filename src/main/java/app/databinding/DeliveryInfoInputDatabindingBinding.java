/*
 * Holds typed references to the views of the delivery_info_input_databinding layout, along with
 * the DeliveryAddressViewModel bound to them. The views are three recipient EditTexts, the address
 * TextViews, a search Button and four plain View fields named line to line4. Callers get an
 * instance from one of the static bind or inflate overloads, each of which passes the layout id to
 * ViewDataBinding, and then call setViewModel. getViewModel returns whatever was last stored in
 * the protected field. The public view fields are final and assigned once in the constructor, so
 * they stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel;

public abstract class DeliveryInfoInputDatabindingBinding extends ViewDataBinding {
   public final View line;
   public final View line2;
   public final View line3;
   public final View line4;
   public final EditText recipientAdditionalAddressLayout;
   public final TextView recipientAddressInvalidTv;
   public final Button recipientAddressSearchBt;
   public final TextView recipientAddressTv;
   public final EditText recipientContactNumberLayout;
   public final EditText recipientNameLayout;
   /**
    * Stays null until an implementation of setViewModel assigns it, so getViewModel can return
    * null right after bind or inflate.
    */
   protected DeliveryAddressViewModel viewModel;

   /**
    * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
    * from it. The view arguments arrive already looked up and cast.
    */
   protected DeliveryInfoInputDatabindingBinding(Object bindingComponent, View root, int localFieldCount, View line, View line2, View line3, View line4, EditText recipientAdditionalAddressLayout, TextView recipientAddressInvalidTv, Button recipientAddressSearchBt, TextView recipientAddressTv, EditText recipientContactNumberLayout, EditText recipientNameLayout) {
      super(bindingComponent, root, localFieldCount);
      this.line = line;
      this.line2 = line2;
      this.line3 = line3;
      this.line4 = line4;
      this.recipientAdditionalAddressLayout = recipientAdditionalAddressLayout;
      this.recipientAddressInvalidTv = recipientAddressInvalidTv;
      this.recipientAddressSearchBt = recipientAddressSearchBt;
      this.recipientAddressTv = recipientAddressTv;
      this.recipientContactNumberLayout = recipientContactNumberLayout;
      this.recipientNameLayout = recipientNameLayout;
   }

   public static DeliveryInfoInputDatabindingBinding bind(View view) {
      // The default component is fetched but not used; the call below passes null as the
      // component.
      DataBindingUtil.getDefaultComponent();
      return bind(view, (Object)null);
   }

   @Deprecated
   public static DeliveryInfoInputDatabindingBinding bind(View view, Object component) {
      // view must be the root of a view tree inflated from delivery_info_input_databinding.
      // ViewDataBinding resolves the binding for that layout id.
      return (DeliveryInfoInputDatabindingBinding)ViewDataBinding.bind(component, view, R.layout.delivery_info_input_databinding);
   }

   public static DeliveryInfoInputDatabindingBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, (Object)null);
   }

   public static DeliveryInfoInputDatabindingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, (Object)null);
   }

   @Deprecated
   public static DeliveryInfoInputDatabindingBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates with no parent and does not attach, so the caller must add the returned root view
      // to a hierarchy itself.
      return (DeliveryInfoInputDatabindingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delivery_info_input_databinding, (ViewGroup)null, false, component);
   }

   @Deprecated
   public static DeliveryInfoInputDatabindingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (DeliveryInfoInputDatabindingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delivery_info_input_databinding, root, attachToRoot, component);
   }

   public DeliveryAddressViewModel getViewModel() {
      return this.viewModel;
   }

   public abstract void setViewModel(DeliveryAddressViewModel viewModel);
}
