/*
 * Abstract data binding for the change_password_activity layout, carrying a toolbar layout, a
 * password input, a password-confirm input, a next button and two text views. A concrete subclass
 * passes those six views into the protected constructor. The bind and inflate overloads reach the
 * ViewDataBinding helpers with that layout id, using a null component when none is given.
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
import com.evvivan.ads.input.ADSPasswordConfirmInputView;
import com.evvivan.ads.input.ADSPasswordInputView;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

public abstract class PasswordSetupBinding extends ViewDataBinding {

  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  @NonNull
  public final ADSPasswordConfirmInputView confirmAdsInput;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ADSPasswordInputView passwordAdsInput;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The parameters subTitle and title are stored in subTitleTv and titleTv, while the other views
   * keep their parameter names, so arguments must follow this signature's order.
   */
  protected PasswordSetupBinding(Object bindingComponent,
      View parent, int localFieldCount, EvvivanToolbarLayout evvivanToolbar,
      ADSPasswordConfirmInputView confirmAdsInput, Button nextBtn,
      ADSPasswordInputView passwordAdsInput, TextView subTitle, TextView title) {
    super(bindingComponent, parent, localFieldCount);
    this.evvivanToolbar = evvivanToolbar;
    this.confirmAdsInput = confirmAdsInput;
    this.nextBtn = nextBtn;
    this.passwordAdsInput = passwordAdsInput;
    this.subTitleTv = subTitle;
    this.titleTv = title;
  }

  public static PasswordSetupBinding bind(@NonNull View parent) {
    DataBindingUtil.getDefaultComponent();
    return bind(parent, null);
  }

  /**
   * Forwards root and attachToRoot unchanged; with false, placing the inflated view is left to the
   * caller.
   */
  public static PasswordSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PasswordSetupBinding bind(@NonNull View parent, @Nullable Object bindingComponent) {
    return ViewDataBinding.bind(bindingComponent, parent, R.layout.change_password_activity);
  }

  @Deprecated
  public static PasswordSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflate(inflater, R.layout.change_password_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment through the deprecated overload below.
   */
  public static PasswordSetupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static PasswordSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The null root and false flag here are what the single-argument inflate relies on, so the
    // returned binding's root is not yet in any hierarchy.
    return ViewDataBinding.inflate(inflater, R.layout.change_password_activity, null, false, bindingComponent);
  }
}
