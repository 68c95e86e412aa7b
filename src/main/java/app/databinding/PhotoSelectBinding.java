/*
 * Gives typed access to the photo_select layout: two LinearLayouts named album and photo, a guide
 * container and a TextView field named cancelLayout. inflate produces the layout and defers to
 * bind. bind looks up the four children in declaration order and builds the binding only when all
 * are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhotoSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout albumLayout;

  /**
   * Typed as TextView: bind assigns the lookup result to a TextView variable, so cancel_layout
   * must be a TextView or a subclass of it, or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView cancelLayout;

  @NonNull
  public final LinearLayout guideContainer;

  @NonNull
  public final LinearLayout photoLayout;

  private PhotoSelectBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout albumLayout,
      @NonNull TextView cancelLayout, @NonNull LinearLayout guideContainer,
      @NonNull LinearLayout photoLayout) {
    this.rootView = rootView;
    this.albumLayout = albumLayout;
    this.cancelLayout = cancelLayout;
    this.guideContainer = guideContainer;
    this.photoLayout = photoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSelectBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw, with id still naming the view that
    // failed.
    missingId: {
      id = R.id.album_layout;
      LinearLayout albumLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      TextView cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.guide_container;
      LinearLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      // The cast fails if photo_select has a root of another type.
      return new PhotoSelectBinding((ConstraintLayout) rootView, albumLayout, cancelLayout,
          guideContainer, photoLayout);
    }
    // Example: a layout without guide_container passes the first two lookups, breaks on the third,
    // and reports guide_container.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
