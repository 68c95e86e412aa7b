/*
 * Abstract data binding for the delivery_info_direct_dialog layout; it keeps eight text views and
 * a bindable DirectDeliveryUiState that the layout's expressions can read. Every inflate overload
 * ends in the four-argument form, which calls ViewDataBinding.inflateInternal. Both bind overloads
 * resolve through ViewDataBinding.bind with the same layout id. A concrete subclass supplies
 * setUiState.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.delivery.DirectDeliveryUiState;
import com.evvivan.R;

public abstract class DateInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView expectDateFirstTv;

  @NonNull
  public final TextView expectDateSecondTv;

  @NonNull
  public final TextView expectedDateTitleTv;

  @NonNull
  public final TextView orderDateFirstTv;

  @NonNull
  public final TextView orderDateSecondTv;

  @NonNull
  public final TextView orderDateTitleTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected DirectDeliveryUiState uiState;

  protected DateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expectDateFirstTv, TextView expectDateSecondTv, TextView expectedDateTitleTv,
      TextView orderDateFirstTv, TextView orderDateSecondTv, TextView orderDateTitleTv,
      TextView subTitleTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expectDateFirstTv = expectDateFirstTv;
    this.expectDateSecondTv = expectDateSecondTv;
    this.expectedDateTitleTv = expectedDateTitleTv;
    this.orderDateFirstTv = orderDateFirstTv;
    this.orderDateSecondTv = orderDateSecondTv;
    this.orderDateTitleTv = orderDateTitleTv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  public abstract void setUiState(@Nullable DirectDeliveryUiState uiState);

  @Nullable
  public DirectDeliveryUiState getUiState() {
    return uiState;
  }

  @NonNull
  public static DateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, which the chain forwards unchanged to inflateInternal.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated route for callers that supply their own component; the layout is inflated with no
    // parent and not attached.
    return inflate(inflater, null,false, component);
  }

  @NonNull
  public static DateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static DateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it; with attachToParent true
    // the root is added to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.delivery_info_direct_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static DateInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout id, creating one if the view does not already
    // carry a binding.
    return ViewDataBinding.bind(component, view, R.layout.delivery_info_direct_dialog);
  }
}
