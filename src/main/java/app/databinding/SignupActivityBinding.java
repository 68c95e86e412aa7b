/*
 * Binds the signup_activity layout. The view fields are email, password, birthday and referral
 * input widgets, a RadioGroup with male and female RadioButtons, a sign-up Button and the toolbar
 * views. It also holds two bound values: an invite code String and a signUpEmail flag. Instances
 * come from the static bind or inflate overloads. Both setters are abstract, and the getters
 * return the protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.ads.input.ADSBirthDayInputView;
import com.evvivan.ads.input.ADSEmailInputView;
import com.evvivan.ads.input.ADSPasswordInputView;
import com.evvivan.ads.input.ADSReferralInputView;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

public abstract class SignupActivityBinding extends ViewDataBinding {
   public final EvvivanToolbarLayout evvivanToolbar;
   public final ADSBirthDayInputView birthDayInput;
   public final TextView birthReferralTitleTv;
   public final ADSEmailInputView emailInput;
   public final RadioButton female;
   public final TextView genderLabel;
   /**
    * male and female are also exposed as separate fields, so a caller can read either button
    * directly as well as through the group.
    */
   public final RadioGroup genderRadioGroup;
   /**
    * Null until setInviteCode runs.
    */
   protected String inviteCode;
   public final RadioButton male;
   public final ADSPasswordInputView passwordInput;
   public final ADSReferralInputView referralInput;
   /**
    * A primitive boolean, so it reads false, not null, until setSignUpEmail is called.
    */
   protected boolean signUpEmail;
   public final Button signUpBtn;
   public final Toolbar toolbar;

   /**
    * The constructor takes only views; inviteCode and signUpEmail are set afterwards through their
    * setters.
    */
   protected SignupActivityBinding(Object bindingComponent, View root, int localFieldCount, EvvivanToolbarLayout evvivanToolbar, ADSBirthDayInputView birthDayInput, TextView birthReferralTitleTv, ADSEmailInputView emailInput, RadioButton female, TextView genderLabel, RadioGroup genderRadioGroup, RadioButton male, ADSPasswordInputView passwordInput, ADSReferralInputView referralInput, Button signUpBtn, Toolbar toolbar) {
      super(bindingComponent, root, localFieldCount);
      this.evvivanToolbar = evvivanToolbar;
      this.birthDayInput = birthDayInput;
      this.birthReferralTitleTv = birthReferralTitleTv;
      this.emailInput = emailInput;
      this.female = female;
      this.genderLabel = genderLabel;
      this.genderRadioGroup = genderRadioGroup;
      this.male = male;
      this.passwordInput = passwordInput;
      this.referralInput = referralInput;
      this.signUpBtn = signUpBtn;
      this.toolbar = toolbar;
   }

   public static SignupActivityBinding bind(View view) {
      // The fetched default component is not used; null goes to the overload below.
      DataBindingUtil.getDefaultComponent();
      return bind(view, (Object)null);
   }

   @Deprecated
   public static SignupActivityBinding bind(View view, Object component) {
      // view must root a tree inflated from signup_activity, since ViewDataBinding resolves the
      // binding by that layout id.
      return (SignupActivityBinding)ViewDataBinding.bind(component, view, R.layout.signup_activity);
   }

   public static SignupActivityBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, (Object)null);
   }

   public static SignupActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, (Object)null);
   }

   @Deprecated
   public static SignupActivityBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates detached from any parent, so the caller must attach the returned root view.
      return (SignupActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.signup_activity, (ViewGroup)null, false, component);
   }

   @Deprecated
   public static SignupActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (SignupActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.signup_activity, root, attachToRoot, component);
   }

   public String getInviteCode() {
      return this.inviteCode;
   }

   /**
    * Uses the get prefix rather than is. Data binding finds a boolean property through either
    * form, so layout expressions can still refer to signUpEmail.
    */
   public boolean getSignUpEmail() {
      return this.signUpEmail;
   }

   public abstract void setInviteCode(String inviteCode);

   public abstract void setSignUpEmail(boolean signUpEmail);
}
