/*
 * Binds the member_profile layout under a LinearLayout root: name, phone, email and birthday input
 * views, a gender radio group with male and female radio buttons, and two text views,
 * updateProfileButton and leaveMemberButton. inflate builds the tree and passes its root to bind.
 * bind resolves all nine views by id in a fixed order, so a returned binding never holds a null
 * field. A missing view makes bind throw an exception naming that view's resource.
 */
package app.databinding;

import app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.view.widget.member.InputMemberBirthDayView;
import com.evvivan.view.widget.member.InputMemberEmailView;
import com.evvivan.view.widget.member.InputMemberNameView;
import com.evvivan.view.widget.member.InputMemberPhoneView;

public final class MemberProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final InputMemberBirthDayView inputBirthDay;

  @NonNull
  public final InputMemberEmailView inputEmail;

  @NonNull
  public final InputMemberNameView inputName;

  @NonNull
  public final InputMemberPhoneView inputPhone;

  @NonNull
  public final TextView leaveMemberButton;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final TextView updateProfileButton;

  private MemberProfileBinding(@NonNull LinearLayout rootView, @NonNull RadioButton female,
      @NonNull RadioGroup genderRadioGroup, @NonNull InputMemberBirthDayView inputBirthDay,
      @NonNull InputMemberEmailView inputEmail, @NonNull InputMemberNameView inputName,
      @NonNull InputMemberPhoneView inputPhone, @NonNull TextView leaveMemberButton,
      @NonNull RadioButton male, @NonNull TextView updateProfileButton) {
    this.rootView = rootView;
    this.female = female;
    this.genderRadioGroup = genderRadioGroup;
    this.inputBirthDay = inputBirthDay;
    this.inputEmail = inputEmail;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.leaveMemberButton = leaveMemberButton;
    this.male = male;
    this.updateProfileButton = updateProfileButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps the returned view the layout root; a true
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.member_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberProfileBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    // Each step records id before searching, so a break leaves the id of the first absent view.
    // With female and male both missing, only female is reported, since it is looked up first and
    // male comes eighth.
    missingId: {
      id = R.id.female;
      RadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.input_birth_day;
      // The custom input views are assigned straight to their specific types, so a view of another
      // class under input_birth_day throws ClassCastException here rather than returning null.
      InputMemberBirthDayView inputBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (inputBirthDay == null) {
        break missingId;
      }

      id = R.id.input_email;
      InputMemberEmailView inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_name;
      InputMemberNameView inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_phone;
      InputMemberPhoneView inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.leaveMemberButton;
      TextView leaveMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveMemberButton == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.updateProfileButton;
      TextView updateProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileButton == null) {
        break missingId;
      }

      // The radio buttons are fetched separately from genderRadioGroup, so the binding holds the
      // group and each of its buttons.
      return new MemberProfileBinding((LinearLayout) rootView, female, genderRadioGroup,
          inputBirthDay, inputEmail, inputName, inputPhone, leaveMemberButton, male,
          updateProfileButton);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
