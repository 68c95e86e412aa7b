/*
 * Keeps direct references to the LinearLayout root of the follow_tag layout and to its five child
 * views, looked up once by id. inflate builds the view tree and passes it to bind. bind checks
 * each required id in turn and either builds the holder or throws, naming the first id it could
 * not find. Nothing is bound to data here; callers set text, images and listeners on the fields
 * themselves.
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

import app.R;

public final class FollowTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final ImageView followTagImage;

  @NonNull
  public final TextView followTagLookupTv;

  @NonNull
  public final TextView followTagNewsTv;

  @NonNull
  public final TextView followTagTitleTv;

  private FollowTagBinding(@NonNull LinearLayout rootView, @NonNull TextView followButton,
      @NonNull ImageView followTagImage, @NonNull TextView followTagLookupTv,
      @NonNull TextView followTagNewsTv, @NonNull TextView followTagTitleTv) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.followTagImage = followTagImage;
    this.followTagLookupTv = followTagLookupTv;
    this.followTagNewsTv = followTagNewsTv;
    this.followTagTitleTv = followTagTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand; if attachToParent is true while
    // parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.follow_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowTagBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this labeled block while id still holds the id that failed,
    // so the message after the block names that view.
    missingId: {
      id = R.id.follow_button;
      TextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.follow_tag_image;
      ImageView followTagImage = ViewBindings.findChildViewById(rootView, id);
      if (followTagImage == null) {
        break missingId;
      }

      id = R.id.follow_tag_lookup_tv;
      TextView followTagLookupTv = ViewBindings.findChildViewById(rootView, id);
      if (followTagLookupTv == null) {
        break missingId;
      }

      id = R.id.follow_tag_news_tv;
      TextView followTagNewsTv = ViewBindings.findChildViewById(rootView, id);
      if (followTagNewsTv == null) {
        break missingId;
      }

      id = R.id.follow_tag_title_tv;
      TextView followTagTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (followTagTitleTv == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; passing the root of a different
      // layout throws ClassCastException.
      return new FollowTagBinding((LinearLayout) rootView, followButton, followTagImage,
          followTagLookupTv, followTagNewsTv, followTagTitleTv);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
