/*
 * Binds the view_mode_toggle layout under a LinearLayout root: image views feedModeButton and
 * galleryModeButton, a followButton text view and a nested viewModeToggle layout. bind looks up
 * four views by id and throws naming the first missing one. The root is never searched for; it is
 * stored both as the root and as tagDetailBottomBar, so those two fields always refer to one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewModeToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedModeButton;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final ImageView galleryModeButton;

  /**
   * The same object as rootView; getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout tagDetailBottomBar;

  @NonNull
  public final LinearLayout viewModeToggle;

  private ViewModeToggleBinding(@NonNull LinearLayout rootView, @NonNull ImageView feedModeButton,
      @NonNull TextView followButton, @NonNull ImageView galleryModeButton,
      @NonNull LinearLayout tagDetailBottomBar, @NonNull LinearLayout viewModeToggle) {
    this.rootView = rootView;
    this.feedModeButton = feedModeButton;
    this.followButton = followButton;
    this.galleryModeButton = galleryModeButton;
    this.tagDetailBottomBar = tagDetailBottomBar;
    this.viewModeToggle = viewModeToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModeToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModeToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mode_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModeToggleBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.feedModeButton;
      ImageView feedModeButton = ViewBindings.findChildViewById(rootView, id);
      if (feedModeButton == null) {
        break missingId;
      }

      id = R.id.followButton;
      TextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.galleryModeButton;
      ImageView galleryModeButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryModeButton == null) {
        break missingId;
      }

      // tagDetailBottomBar is the root itself, so it is cast rather than searched: no null check
      // or id update happens, and a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout tagDetailBottomBar = (LinearLayout) rootView;

      id = R.id.viewModeToggle;
      // Looked up under the root, so this is a nested LinearLayout rather than the root itself.
      LinearLayout viewModeToggle = ViewBindings.findChildViewById(rootView, id);
      if (viewModeToggle == null) {
        break missingId;
      }

      return new ViewModeToggleBinding(tagDetailBottomBar, feedModeButton, followButton,
          galleryModeButton, tagDetailBottomBar, viewModeToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
