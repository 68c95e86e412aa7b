/*
 * View binding for the close_icon layout: a ConstraintLayout root with two required image views.
 * inflate inflates without attaching, adds the root to the parent when asked, and passes it to
 * bind. bind finds both views by id, or throws naming the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;

public final class CloseIconBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView closeIv;

  public final AppCompatImageView iv;

  private CloseIconBinding(ConstraintLayout rootView,
      AppCompatImageView closeIv, AppCompatImageView iv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.iv = iv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CloseIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CloseIconBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters, while attaching is left to the next step;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.close_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CloseIconBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed.
    missingId: {
      id = R.id.close_iv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new CloseIconBinding((ConstraintLayout) rootView, closeIv, iv);
    }
    // Reached only through a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
