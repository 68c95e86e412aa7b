/*
 * Gives typed access to the views of the bottom_dialog layout under a LinearLayout root: a title
 * and subtitle, yes and no buttons, and a radio group with two radio buttons. inflate builds the
 * view tree and hands its root to bind. bind looks up each view by id and stops at the first one
 * absent, so a binding is returned only when all seven fields are set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bottomDialogNoBtn;

  @NonNull
  public final TextView bottomDialogSubTitle;

  @NonNull
  public final TextView bottomDialogTitle;

  @NonNull
  public final Button bottomDialogYesBtn;

  @NonNull
  public final RadioButton firstRadioBtn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton secondRadioBtn;

  private BottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button bottomDialogNoBtn, @NonNull TextView bottomDialogSubTitle,
      @NonNull TextView bottomDialogTitle, @NonNull Button bottomDialogYesBtn,
      @NonNull RadioButton firstRadioBtn, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton secondRadioBtn) {
    this.rootView = rootView;
    this.bottomDialogNoBtn = bottomDialogNoBtn;
    this.bottomDialogSubTitle = bottomDialogSubTitle;
    this.bottomDialogTitle = bottomDialogTitle;
    this.bottomDialogYesBtn = bottomDialogYesBtn;
    this.firstRadioBtn = firstRadioBtn;
    this.radioGroup = radioGroup;
    this.secondRadioBtn = secondRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root gets no container layout
    // params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // still returning the root itself, not the parent, so attaching is done by hand below. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    // Each step sets id before searching, so when a lookup returns null the break leaves id
    // holding that view's id. Lookups run in the listed order, so only the first absent view is
    // reported: if both title views are missing, the subtitle is named because it is looked up
    // first.
    missingId: {
      id = R.id.bottom_dialog_no_btn;
      Button bottomDialogNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogNoBtn == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_subTitle;
      TextView bottomDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_title;
      TextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_yes_btn;
      Button bottomDialogYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogYesBtn == null) {
        break missingId;
      }

      id = R.id.first_radio_btn;
      RadioButton firstRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioBtn == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.second_radio_btn;
      RadioButton secondRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a LinearLayout fails the
      // cast here with ClassCastException.
      return new BottomDialogBinding((LinearLayout) rootView, bottomDialogNoBtn, bottomDialogSubTitle,
          bottomDialogTitle, bottomDialogYesBtn, firstRadioBtn, radioGroup, secondRadioBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
