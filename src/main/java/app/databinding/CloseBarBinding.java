/*
 * Holds the close_bar layout through plain view binding. Both inflate overloads end in bind, which
 * looks up the single required child close_bar_title and wraps it together with the root. A layout
 * without that id therefore fails at creation time, with the missing id named in the message.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class CloseBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeBarTitle;

  private CloseBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeBarTitle) {
    this.rootView = rootView;
    this.closeBarTitle = closeBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so parent only lends layout parameters; the view is
    // added by hand below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.close_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseBarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.close_bar_title;
      TextView closeBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeBarTitle == null) {
        break missingId;
      }

      // The cast requires the root of close_bar to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new CloseBarBinding((ConstraintLayout) rootView, closeBarTitle);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
