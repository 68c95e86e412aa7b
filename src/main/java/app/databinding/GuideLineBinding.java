/*
 * Wraps R.layout.guideline, a LinearLayout root with one required child, guide_line, reached
 * through inflate or bind. bind throws a NullPointerException with the resource name when that
 * child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View guideLine;

  private GuideLineBinding(@NonNull LinearLayout rootView, @NonNull View guideLine) {
    this.rootView = rootView;
    this.guideLine = guideLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide_line;
      // The child is held as a plain View, so no particular widget type is required for
      // guide_line.
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new GuideLineBinding((LinearLayout) rootView, guideLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
