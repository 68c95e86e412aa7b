/*
 * Builds the view binding for guide_layout, holding an image view and a text view found under a
 * RelativeLayout root. bind checks the image view first, then the text view, and throws a
 * NullPointerException with the resource name of the first one missing. inflate calls bind on the
 * new tree.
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

import app.R;

public final class GuideLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final TextView guideText;

  private GuideLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView circle,
      @NonNull TextView guideText) {
    this.rootView = rootView;
    this.circle = circle;
    this.guideText = guideText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the inflated view, then adds it by hand. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      // The field is guideText but the layout ID is guide_text; lookups go by the ID.
      id = R.id.guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new GuideLayoutBinding((RelativeLayout) rootView, circle, guideText);
    }
    // For example, if circle is found and guide_text is not, the message names guide_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
