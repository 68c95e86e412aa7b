/*
 * Keeps references to the views of the password_edit layout: an email input; old, new and confirm
 * password inputs; a password info view; three TextView buttons; and three LinearLayout sections.
 * inflate builds the tree and passes it to bind. bind looks up each required id in the order
 * written, stops at the first missing one and throws with its resource name. emailLayout is the
 * root itself, so it and getRoot() return the same view. No listeners or data are set here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.evvivan.view.widget.member.InputMemberEmailView;
import com.evvivan.view.widget.member.InputMemberPasswordView;

public final class PasswordEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputMemberEmailView account;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final InputMemberPasswordView inputCheckPassword;

  @NonNull
  public final InputMemberPasswordView inputNewPassword;

  @NonNull
  public final InputMemberPasswordView inputOldPassword;

  @NonNull
  public final LinearLayout passwordEditLayout;

  @NonNull
  public final InputMemberPasswordView passwordInfo;

  @NonNull
  public final LinearLayout passwordInfoLayout;

  @NonNull
  public final TextView updatePasswordButton;

  private PasswordEditBinding(@NonNull LinearLayout rootView, @NonNull InputMemberEmailView account,
      @NonNull TextView cancelButton, @NonNull TextView editButton,
      @NonNull LinearLayout emailLayout, @NonNull InputMemberPasswordView inputCheckPassword,
      @NonNull InputMemberPasswordView inputNewPassword,
      @NonNull InputMemberPasswordView inputOldPassword,
      @NonNull LinearLayout passwordEditLayout, @NonNull InputMemberPasswordView passwordInfo,
      @NonNull LinearLayout passwordInfoLayout, @NonNull TextView updatePasswordButton) {
    this.rootView = rootView;
    this.account = account;
    this.cancelButton = cancelButton;
    this.editButton = editButton;
    this.emailLayout = emailLayout;
    this.inputCheckPassword = inputCheckPassword;
    this.inputNewPassword = inputNewPassword;
    this.inputOldPassword = inputOldPassword;
    this.passwordEditLayout = passwordEditLayout;
    this.passwordInfo = passwordInfo;
    this.passwordInfoLayout = passwordInfoLayout;
    this.updatePasswordButton = updatePasswordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.password_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordEditBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id still set to the failed lookup, and
    // the code after the block reports it.
    missingId: {
      id = R.id.account;
      // findChildViewById searches only the views below rootView and never rootView itself, which
      // is why the root is cast directly instead of being looked up by id; the result is typed by
      // the assignment, so a view of another class at this id throws ClassCastException.
      InputMemberEmailView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // The email layout is the root view itself
      LinearLayout emailLayout = (LinearLayout) rootView;

      id = R.id.input_check_password;
      InputMemberPasswordView inputCheckPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputCheckPassword == null) {
        break missingId;
      }

      id = R.id.input_new_password;
      InputMemberPasswordView inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.input_old_password;
      InputMemberPasswordView inputOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputOldPassword == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several views are missing; here the
      // section layouts come after the three password inputs.
      id = R.id.password_edit_layout;
      LinearLayout passwordEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditLayout == null) {
        break missingId;
      }

      id = R.id.password_info;
      InputMemberPasswordView passwordInfo = ViewBindings.findChildViewById(rootView, id);
      if (passwordInfo == null) {
        break missingId;
      }

      id = R.id.password_info_layout;
      LinearLayout passwordInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInfoLayout == null) {
        break missingId;
      }

      id = R.id.update_password_button;
      TextView updatePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordButton == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as emailLayout, so both fields hold
      // the same LinearLayout.
      return new PasswordEditBinding((LinearLayout) rootView, account, cancelButton, editButton,
          emailLayout, inputCheckPassword, inputNewPassword, inputOldPassword, passwordEditLayout,
          passwordInfo, passwordInfoLayout, updatePasswordButton);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
