/*
 * Abstract data-binding type for the auth_activity layout. It holds the phone-number and auth-code
 * input views, the request and next buttons, the title texts and the toolbar views as public final
 * fields. It also carries an SMS-auth view model slot: setViewModel is left to subclasses, and
 * getViewModel reads back the protected field. Inflation and binding follow the same overload
 * chain as the other data-binding types here, ending in ViewDataBinding with
 * R.layout.auth_activity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.ads.input.ADSAuthCodeInputView;
import com.evvivan.ads.input.ADSPhoneNumberInputView;
import com.evvivan.view.activity.member.auth.SmsAuthViewModel;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

public abstract class PhoneAuthBinding extends ViewDataBinding {

  /**
   * Only subclasses can assign this, so it stays null until a subclass implementation sets it.
   */
  protected SmsAuthViewModel viewModel;

  public final EvvivanToolbarLayout evvivanToolbar;

  public final ADSAuthCodeInputView inputAuthCodeView;

  public final ADSPhoneNumberInputView inputPhoneNumberView;

  public final Button nextBtn;

  public final Button requestBtn;

  public final TextView subTitleTv;

  public final TextView titleTv;

  public final Toolbar toolbar;

  protected PhoneAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvvivanToolbarLayout evvivanToolbar, ADSAuthCodeInputView inputAuthCodeView,
      ADSPhoneNumberInputView inputPhoneNumberView, Button nextBtn, Button requestBtn,
      TextView subTitleTv, TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evvivanToolbar = evvivanToolbar;
    this.inputAuthCodeView = inputAuthCodeView;
    this.inputPhoneNumberView = inputPhoneNumberView;
    this.nextBtn = nextBtn;
    this.requestBtn = requestBtn;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(SmsAuthViewModel viewModel);

  public SmsAuthViewModel getViewModel() {
    return viewModel;
  }

  public static PhoneAuthBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passing null resolves to the deprecated (LayoutInflater, Object) overload, with no component
    // and no parent.
    return inflate(inflater, null);
  }

  public static PhoneAuthBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PhoneAuthBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.auth_activity, root, attachToRoot, component);
  }

  @Deprecated
  public static PhoneAuthBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.auth_activity, null, false, component);
  }

  public static PhoneAuthBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object) with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static PhoneAuthBinding bind(View view, Object component) {
    return (PhoneAuthBinding)bind(component, view, R.layout.auth_activity);
  }
}
