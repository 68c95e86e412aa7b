/*
 * Declares the data-binding handle for the delivery address input layout. It exposes the confirm
 * button and the nested input-form binding, and holds a view model that the abstract setter is
 * left to subclasses to store. Every static factory funnels into the library's bind or
 * inflateInternal with R.layout.delivery_address_input_fragment and casts the result, so callers
 * get a typed binding from either an existing view or a fresh inflation. The overloads without a
 * component argument fill it in from DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel;

public abstract class DeliveryAddressInfoBinding extends ViewDataBinding {

  /**
   * Found in the layout at construction and never reassigned, because the field is final.
   */
  @NonNull
  public final Button confirmBt;

  /**
   * Nothing in this class writes this field, so getViewModel returns null until some code stores a
   * value.
   */
  protected DeliveryAddressViewModel viewModel;

  /**
   * Binding of the included input layout, so that layout's inner views are reached through this
   * object rather than as fields of this class.
   */
  @NonNull
  public final DeliveryInfoInputDatabindingBinding infoInputLayout;

  protected DeliveryAddressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmBt, DeliveryInfoInputDatabindingBinding infoInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBt = confirmBt;
    this.infoInputLayout = infoInputLayout;
  }

  public abstract void setViewModel(@Nullable DeliveryAddressViewModel viewModel);

  @Nullable
  public DeliveryAddressViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  @NonNull
  public static DeliveryAddressInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.delivery_address_input_fragment.
    return (DeliveryAddressInfoBinding)bind(component, view, R.layout.delivery_address_input_fragment);
  }

  @Deprecated
  @NonNull
  public static DeliveryAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeliveryAddressInfoBinding)inflateInternal(inflater, R.layout.delivery_address_input_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The default component resolves to the Object-component overload, since no two-argument
    // ViewGroup overload exists.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryAddressInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree
    // itself.
    return (DeliveryAddressInfoBinding)inflateInternal(inflater, R.layout.delivery_address_input_fragment, null, false, component);
  }
}
