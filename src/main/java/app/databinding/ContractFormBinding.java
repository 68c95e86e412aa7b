/*
 * Holds typed references to the views of the contract_form layout so callers can reach them
 * without repeated lookups. Both inflate overloads create the layout and hand its root to bind.
 * bind finds every required child by id, wraps the included close bar in its own CloseBarBinding,
 * and passes all of them to the private constructor. Once built, the object only exposes those
 * references, and every field is final. If any child is missing, construction stops with an
 * exception, so a partly filled binding is never returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.view.widget.common.SingleLineEditText;

public final class ContractFormBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to
   * ConstraintLayout, so a layout with a different root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton buyerDefaultContactCb;

  @NonNull
  public final RadioButton buyerNewContactCb;

  /**
   * Held as a nested binding rather than a plain view: bind finds the close_iv view and wraps it
   * with CloseBarBinding.bind, so callers reach the close bar's children through this field.
   */
  @NonNull
  public final CloseBarBinding closeIv;

  @NonNull
  public final TextView email;

  @NonNull
  public final SingleLineEditText emailEt;

  @NonNull
  public final EditText ewContractEt;

  @NonNull
  public final Button infoRegisterButton;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView name;

  @NonNull
  public final SingleLineEditText nameEt;

  @NonNull
  public final LinearLayout newContractLl;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textGuide1;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ContractFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton buyerDefaultContactCb, @NonNull RadioButton buyerNewContactCb,
      @NonNull CloseBarBinding closeIv, @NonNull TextView email,
      @NonNull SingleLineEditText emailEt, @NonNull EditText ewContractEt,
      @NonNull Button infoRegisterButton, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull TextView name, @NonNull SingleLineEditText nameEt,
      @NonNull LinearLayout newContractLl, @NonNull TextView phoneNumber,
      @NonNull RadioGroup radioGroup, @NonNull TextView textGuide1, @NonNull TextView title) {
    this.rootView = rootView;
    this.buyerDefaultContactCb = buyerDefaultContactCb;
    this.buyerNewContactCb = buyerNewContactCb;
    this.closeIv = closeIv;
    this.email = email;
    this.emailEt = emailEt;
    this.ewContractEt = ewContractEt;
    this.infoRegisterButton = infoRegisterButton;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.name = name;
    this.nameEt = nameEt;
    this.newContractLl = newContractLl;
    this.phoneNumber = phoneNumber;
    this.radioGroup = radioGroup;
    this.textGuide1 = textGuide1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no container: the root gets no layout params from a parent and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent is used only to build layout params, then
    // attaches by hand. Passing true would make inflate return parent instead of the layout's own
    // root, and bind would then search the wrong view. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.contract_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractFormBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each null lookup below breaks out of this labeled block. Only when all of them succeed does
    // the return inside it run; otherwise control falls through to the throw.
    missingId: {
      id = R.id.buyer_default_contact_cb;
      RadioButton buyerDefaultContactCb = ViewBindings.findChildViewById(rootView, id);
      if (buyerDefaultContactCb == null) {
        break missingId;
      }

      id = R.id.buyer_new_contact_cb;
      RadioButton buyerNewContactCb = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewContactCb == null) {
        break missingId;
      }

      // close_iv is found as a plain View and only then wrapped, because it is the root of an
      // included layout with its own binding class.
      id = R.id.close_iv;
      View closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }
      CloseBarBinding bindingCloseIv = CloseBarBinding.bind(closeIv);

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailEt;
      SingleLineEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.ewContractEt;
      EditText ewContractEt = ViewBindings.findChildViewById(rootView, id);
      if (ewContractEt == null) {
        break missingId;
      }

      id = R.id.info_register_button;
      Button infoRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (infoRegisterButton == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameEt;
      SingleLineEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.new_contract_ll;
      LinearLayout newContractLl = ViewBindings.findChildViewById(rootView, id);
      if (newContractLl == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.text_guide_1;
      TextView textGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (textGuide1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root of contract_form is a ConstraintLayout. Another root type throws
      // ClassCastException here, even though every child was found.
      return new ContractFormBinding((ConstraintLayout) rootView, buyerDefaultContactCb,
          buyerNewContactCb, bindingCloseIv, email, emailEt, ewContractEt, infoRegisterButton, line1,
          line2, line3, name, nameEt, newContractLl, phoneNumber, radioGroup, textGuide1, title);
    }
    // Reached only after a break. Example: if nameEt is absent, id still holds R.id.nameEt, and
    // getResourceName turns it into a package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
