/*
 * View-binding holder for the reset layout, a LinearLayout with a single ImageView button. inflate
 * inflates detached, adds the root to the parent only when asked, and passes it to bind. bind
 * finds the button by id and throws a NullPointerException with the id's resource name if it is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ResetBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView resetBtn;

  private ResetBinding(@NonNull LinearLayout rootView, @NonNull ImageView resetBtn) {
    this.rootView = rootView;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so a null parent is
    // acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.resetBtn;
      ImageView resetBtn = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new ResetBinding((LinearLayout) rootView, resetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
