/*
 * Abstract data binding for the update_refund_activity layout. It exposes a bank guide text, two
 * InvalidEditText account fields, a save button, a bank selector, a title and an included close
 * bar. Every factory passes this layout id to ViewDataBinding and casts the result to this type,
 * so the concrete subclass comes from the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.widget.common.ContentSelectLayout;
import com.evvivan.view.widget.common.InvalidEditText;

public abstract class UpdateRefundActivityBinding extends ViewDataBinding {

  @NonNull
  public final TextView inputBankGuide;

  @NonNull
  public final InvalidEditText refundAccountHolder;

  @NonNull
  public final InvalidEditText refundAccountNumber;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ContentSelectLayout selectBank;

  @NonNull
  public final TextView titleTv;

  /**
   * toolbar is the binding of an included layout, not a view. Its own fields reach the views
   * inside it.
   */
  @NonNull
  public final CloseBarBinding toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of fields a subclass observes.
   */
  protected UpdateRefundActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inputBankGuide, InvalidEditText refundAccountHolder,
      InvalidEditText refundAccountNumber, Button saveBtn, ContentSelectLayout selectBank,
      TextView titleTv, CloseBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputBankGuide = inputBankGuide;
    this.refundAccountHolder = refundAccountHolder;
    this.refundAccountNumber = refundAccountNumber;
    this.saveBtn = saveBtn;
    this.selectBank = selectBank;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static UpdateRefundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. The inflation happens in the overload below.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static UpdateRefundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The parent and the attachToParent flag are forwarded to inflateInternal, which handles
    // attachment.
    return (UpdateRefundActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.update_refund_activity, parent, attachToParent, component);
  }

  @NonNull
  public static UpdateRefundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static UpdateRefundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UpdateRefundActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.update_refund_activity, null, false, component);
  }

  public static UpdateRefundActivityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // view must come from an update_refund_activity layout, because binding is looked up by that
    // layout id.
    return bind(view, null);
  }

  @Deprecated
  public static UpdateRefundActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdateRefundActivityBinding) ViewDataBinding.bind(component, view, R.layout.update_refund_activity);
  }
}
