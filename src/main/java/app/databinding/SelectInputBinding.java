/*
 * Holds typed references to the views of the select_input layout and has no data binding
 * variables. inflate builds the tree unattached, adds the root itself when asked, and hands it to
 * bind, which looks up each required child by id. The root RelativeLayout also serves as
 * requestDirectInputLayout. If a required child is missing, bind throws NullPointerException with
 * the resource name of the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  /**
   * Same object as the root view: bind fills it from rootView.
   */
  @NonNull
  public final RelativeLayout requestDirectInputLayout;

  @NonNull
  public final TextView selectInvalid;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final TextView selectedTv;

  @NonNull
  public final View separateView;

  private SelectInputBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIv,
      @NonNull RelativeLayout requestDirectInputLayout, @NonNull TextView selectInvalid,
      @NonNull RelativeLayout selectLayout, @NonNull TextView selectedTv,
      @NonNull View separateView) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.requestDirectInputLayout = requestDirectInputLayout;
    this.selectInvalid = selectInvalid;
    this.selectLayout = selectLayout;
    this.selectedTv = selectedTv;
    this.separateView = separateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static SelectInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because passing true would make inflate return the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.select_input, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.arrow_iv;
      // findChildViewById searches below rootView. A null result jumps to the throw while id still
      // holds this lookup's id.
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      // Not looked up, because the root itself is this layout. The cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      RelativeLayout requestDirectInputLayout = (RelativeLayout) rootView;

      id = R.id.select_invalid;
      TextView selectInvalid = ViewBindings.findChildViewById(rootView, id);
      if (selectInvalid == null) {
        break missingId;
      }

      id = R.id.select_layout;
      RelativeLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.selected_tv;
      // Lookups run in a fixed order, so with several children missing the message names the
      // earliest, such as select_invalid before selected_tv.
      TextView selectedTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedTv == null) {
        break missingId;
      }

      id = R.id.separate_view;
      View separateView = ViewBindings.findChildViewById(rootView, id);
      if (separateView == null) {
        break missingId;
      }

      return new SelectInputBinding((RelativeLayout) rootView, arrowIv, requestDirectInputLayout,
          selectInvalid, selectLayout, selectedTv, separateView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
