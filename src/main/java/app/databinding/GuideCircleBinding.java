/*
 * View-binding holder for the guide_circle layout: a RelativeLayout root holding an ImageView and
 * a TextView. inflate builds the layout and hands the view to bind. bind looks up each required
 * child by ID and throws a NullPointerException naming the first missing one.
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

import com.evvivan.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final TextView guideText;

  private GuideCircleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView circle,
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
  public static GuideCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand makes sure bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.guide_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideCircleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the error report with id still set.
    missingId: {
      id = R.id.circle;
      // The cast assumes the layout declares circle as an ImageView; a different view type with
      // that ID would throw ClassCastException here.
      ImageView circle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.guideText;
      TextView guideText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      return new GuideCircleBinding((RelativeLayout) rootView, circle, guideText);
    }
    // Turns the numeric ID into its resource name, so the message reads as a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
