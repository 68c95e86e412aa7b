/*
 * Declares the data-binding base for R.layout.payment_activity, which exposes its
 * EvvivanToolbarLayout, payment button, RecyclerView and Toolbar. The concrete subclass is created
 * by the ViewDataBinding runtime through inflateInternal or bind for this layout id. Each
 * non-deprecated inflate and bind overload calls DataBindingUtil.getDefaultComponent() and then
 * delegates to the deprecated overload with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.evvivan.view.widget.common.EvvivanToolbarLayout;

public abstract class PaymentActivityBinding extends ViewDataBinding {
  public final EvvivanToolbarLayout evvivanToolbar;

  public final Button paymentBtn;

  public final RecyclerView paymentRv;

  public final Toolbar paymentToolbar;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields that the
   * subclass will track.
   */
  protected PaymentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvvivanToolbarLayout evvivanToolbar, Button paymentBtn, RecyclerView paymentRv,
      Toolbar paymentToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evvivanToolbar = evvivanToolbar;
    this.paymentBtn = paymentBtn;
    this.paymentRv = paymentRv;
    this.paymentToolbar = paymentToolbar;
  }

  @NonNull
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component's return value is not used; the component passed on is null.
    DataBindingUtil.getDefaultComponent();
    // With two arguments only the inflate(LayoutInflater, Object) overload applies, so this
    // inflates unattached with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The four-argument overload decides attachment; a true attachToRoot with a null root does not
    // attach the view.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentActivityBinding>inflateInternal(inflater, R.layout.payment_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentActivityBinding>inflateInternal(inflater, R.layout.payment_activity, null, false, component);
  }

  public static PaymentActivityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PaymentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; a view that was not inflated from payment_activity does not
    // give a PaymentActivityBinding.
    return (PaymentActivityBinding) ViewDataBinding.bind(component, view, R.layout.payment_activity);
  }
}
