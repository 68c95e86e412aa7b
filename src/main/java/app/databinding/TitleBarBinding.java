/*
 * Holds references to the views of R.layout.title_bar: a RelativeLayout root that doubles as
 * titleBar, a close image button, left, right and title text views, and a menu image. inflate
 * builds the tree, and bind resolves the five child ids in order, throwing a NullPointerException
 * that names the first missing one. The titleBar field needs no lookup, because it is the root
 * view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeIv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView rightTv;

  /**
   * The same object as rootView, set by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleBarMenuIv;

  @NonNull
  public final TextView titleTv;

  private TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeIv,
      @NonNull TextView leftTv, @NonNull TextView rightTv, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleBarMenuIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
    this.titleBar = titleBar;
    this.titleBarMenuIv = titleBarMenuIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so addView below is the only point of attachment; if attachToParent is
    // true and parent is null, the call fails there.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageButton closeIv = ViewBindings.findChildViewById(rootView, R.id.close_iv);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, R.id.left_tv);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, R.id.right_tv);
      if (rightTv == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own view is taken directly.
      // id is left unchanged because this step can fail only by the cast.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.title_bar_menu_iv;
      ImageView titleBarMenuIv = ViewBindings.findChildViewById(rootView, R.id.title_bar_menu_iv);
      if (titleBarMenuIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      return new TitleBarBinding((RelativeLayout) rootView, closeIv, leftTv, rightTv, titleBar,
          titleBarMenuIv, titleTv);
    }
    // Reached only through a break; for example, a missing right_tv leaves id at R.id.right_tv,
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
