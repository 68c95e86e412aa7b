/*
 * Binds the confirm_dialog2 layout, whose root is a LinearLayout, to four required text views: the
 * title, the subtitle, and the yes and no options. inflate builds the view tree and hands it to
 * bind. bind looks up each view by id and either builds the binding or throws, naming the first id
 * it could not find.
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

public final class ConfirmDialog2Binding implements ViewBinding {
  /**
   * This field is private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yesTv;

  private ConfirmDialog2Binding(@NonNull LinearLayout rootView, @NonNull TextView noTv,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.noTv = noTv;
    this.subTitle = subTitle;
    this.title = title;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching happens
    // explicitly below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialog2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is the one reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was missing.
    missingId: {
      id = R.id.no_tv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes_tv;
      TextView yesTv = ViewBindings.findChildViewById(rootView, id);
      if (yesTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and that check runs
      // only after all four views were found.
      return new ConfirmDialog2Binding((LinearLayout) rootView, noTv, subTitle, title, yesTv);
    }
    // getResourceName turns the numeric id into a name of the form package:id/no_tv for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
