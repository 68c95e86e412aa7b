/*
 * Binds the photo_item layout, a ConstraintLayout with a photo ImageView and a remove ImageView.
 * The inflate overloads build the tree and call bind, which resolves photo_iv and then remove_iv.
 * It either returns a holder with both set or throws, naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;

public final class PhotoItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final ImageView removeIv;

  private PhotoItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView photoIv,
      @NonNull ImageView removeIv) {
    this.rootView = rootView;
    this.photoIv = photoIv;
    this.removeIv = removeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is a separate addView call that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.remove_iv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PhotoItemBinding2((ConstraintLayout) rootView, photoIv, removeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If neither image exists, the message names photo_iv, the first id checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
