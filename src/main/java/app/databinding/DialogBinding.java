/*
 * Builds the view binding for the dialog layout. inflate builds the tree and can attach it. bind
 * looks up the dialog layout, title and refresh button by ID and throws a NullPointerException
 * naming the first one that is missing. The root must be a LinearLayout.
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

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view: the layout's root carries this ID, so bind does no lookup for
   * it.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final LinearLayout mDialogLayout;

  @NonNull
  public final TextView mDialogTitle;

  @NonNull
  public final TextView refreshDialogBtn;

  private DialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout coordinatorLayout,
      @NonNull LinearLayout mDialogLayout, @NonNull TextView mDialogTitle,
      @NonNull TextView refreshDialogBtn) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.mDialogLayout = mDialogLayout;
    this.mDialogTitle = mDialogTitle;
    this.refreshDialogBtn = refreshDialogBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching by hand keeps root as the inflated view. Passing true to inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-view check.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.mDialogLayout;
      LinearLayout mDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDialogLayout == null) {
        break missingId;
      }

      id = R.id.mDialogTitle;
      TextView mDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (mDialogTitle == null) {
        break missingId;
      }

      id = R.id.refreshDialogBtn;
      TextView refreshDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshDialogBtn == null) {
        break missingId;
      }

      return new DialogBinding((LinearLayout) rootView, coordinatorLayout, mDialogLayout,
          mDialogTitle, refreshDialogBtn);
    }
    // For example, if mDialogLayout is found but mDialogTitle is absent, id still holds the
    // title's ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
