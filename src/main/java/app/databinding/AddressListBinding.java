/*
 * Gives typed access to the RecyclerView and empty-state TextView of the select_address_fragment
 * layout, along with the DeliveryAddressViewModel it displays. The inflate and bind overloads that
 * take no component pass DataBindingUtil's default component to the overloads that do take one.
 * Those overloads give the layout id to ViewDataBinding. setViewModel is abstract, so a subclass
 * decides how the model reaches the views. getViewModel only returns the stored field, which is
 * null until a model is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;
import com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel;

public abstract class AddressListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final TextView emptyTv;

  /**
   * Written by a subclass's setViewModel and read back unchanged by getViewModel.
   */
  protected DeliveryAddressViewModel mViewModel;

  protected AddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressRv, TextView emptyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRv = addressRv;
    this.emptyTv = emptyTv;
  }

  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates select_address_fragment and builds its binding in one step, so the
    // caller gets the views and the binding together.
    return ViewDataBinding.<AddressListBinding>inflateInternal(inflater, R.layout.select_address_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressListBinding>inflateInternal(inflater, R.layout.select_address_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view. The cast to
    // AddressListBinding only holds for a view that came from select_address_fragment.
    return (AddressListBinding)bind(component, view, R.layout.select_address_fragment);
  }

  public abstract void setViewModel(@Nullable DeliveryAddressViewModel viewModel);

  @Nullable
  public DeliveryAddressViewModel getViewModel() {
    return mViewModel;
  }
}
