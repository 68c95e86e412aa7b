/*
 * Holds typed references to the views of the find_auth_activity layout, including three custom
 * input views, two buttons and a Lottie animation, plus a bindable FindAuthViewModel slot.
 * Instances are created by inflating that layout or by binding a view already inflated from it.
 * The short factory overloads forward a null component to the deprecated ones, which hand the
 * layout id to ViewDataBinding. Every view field is assigned once in the constructor and never
 * changes afterwards; only the view model is meant to be swapped later through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evvivan.R;
import com.evvivan.ads.input.ADSAuthCodeInputView;
import com.evvivan.ads.input.ADSEmailInputView;
import com.evvivan.ads.input.ADSPhoneNumberInputView;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.evvivan.view.activity.member.findauth.FindAuthViewModel;

public abstract class FindAuthBinding extends ViewDataBinding {
  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  @NonNull
  public final ADSEmailInputView emailInput;

  @NonNull
  public final ADSAuthCodeInputView inputAuthCodeView;

  @NonNull
  public final ADSPhoneNumberInputView inputPhoneNumberView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ConstraintLayout progressBackCl;

  @NonNull
  public final Button requestBtn;

  @NonNull
  public final ScrollView scrollSv;

  @NonNull
  public final LottieAnimationView secondPb;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected FindAuthViewModel mViewModel;

  protected FindAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull EvvivanToolbarLayout evvivanToolbar, @NonNull ADSEmailInputView emailInput,
      @NonNull ADSAuthCodeInputView inputAuthCodeView,
      @NonNull ADSPhoneNumberInputView inputPhoneNumberView, @NonNull Button nextBtn,
      @NonNull ConstraintLayout progressBackCl, @NonNull Button requestBtn,
      @NonNull ScrollView scrollSv, @NonNull LottieAnimationView secondPb,
      @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evvivanToolbar = evvivanToolbar;
    this.emailInput = emailInput;
    this.inputAuthCodeView = inputAuthCodeView;
    this.inputPhoneNumberView = inputPhoneNumberView;
    this.nextBtn = nextBtn;
    this.progressBackCl = progressBackCl;
    this.requestBtn = requestBtn;
    this.scrollSv = scrollSv;
    this.secondPb = secondPb;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  /**
   * Abstract, so the concrete binding decides how a new model, or null, reaches the layout
   * expressions.
   */
  public abstract void setViewModel(@Nullable FindAuthViewModel viewModel);

  @Nullable
  public FindAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FindAuthBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A lone null matches only the inflate(LayoutInflater, Object) overload. The layout is
    // therefore inflated with no parent, is not attached, and gets a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FindAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards parent and attachToParent unchanged and adds only a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FindAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates find_auth_activity and returns the binding that data binding maps
    // to that layout id, typed through the generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.find_auth_activity, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FindAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.find_auth_activity, null, false, component);
  }

  public static FindAuthBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an existing view tree instead of inflating one. The view is expected to come from
    // find_auth_activity.
    return bind(view, null);
  }

  @Deprecated
  public static FindAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for find_auth_activity is of this class; any other
    // binding class fails with ClassCastException.
    return (FindAuthBinding)ViewDataBinding.bind(component, view, R.layout.find_auth_activity);
  }
}
