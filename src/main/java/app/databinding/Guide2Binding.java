/*
 * Binds the guide2 layout to three LinearLayout fields. bind looks up guide_caution and guide_info
 * below the root, and the root itself serves as guideLayout. If a lookup returns null, control
 * leaves the labelled block and the missing id is reported in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

public final class Guide2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout guideCaution;

  @NonNull
  public final LinearLayout guideInfo;

  @NonNull
  public final LinearLayout guideLayout;

  private Guide2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout guideCaution,
      @NonNull LinearLayout guideInfo, @NonNull LinearLayout guideLayout) {
    this.rootView = rootView;
    this.guideCaution = guideCaution;
    this.guideInfo = guideInfo;
    this.guideLayout = guideLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Guide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Guide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent but never attaches here. Attaching, if asked for, happens on the
    // next lines, so bind always receives the root view itself.
    View root = inflater.inflate(R.layout.guide2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Guide2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.guide_caution;
      LinearLayout guideCaution = ViewBindings.findChildViewById(rootView, id);
      if (guideCaution == null) {
        break missingId;
      }

      id = R.id.guide_info;
      LinearLayout guideInfo = ViewBindings.findChildViewById(rootView, id);
      if (guideInfo == null) {
        break missingId;
      }

      // The root is the guide layout itself, so rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      LinearLayout guideLayout = (LinearLayout) rootView;

      return new Guide2Binding((LinearLayout) rootView, guideCaution, guideInfo, guideLayout);
    }
    // For example, if guide_info is missing, id still holds R.id.guide_info, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
