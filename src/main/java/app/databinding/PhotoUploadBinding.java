/*
 * View binding for the photo_upload layout under a LinearLayout root. It looks up three nested
 * photo item bindings, an upload text view and an item container. bind searches for the children
 * in a fixed order and stops at the first missing one. Each nested item is bound through
 * PhotoItemBinding2.bind as soon as its view is found. The inflate overloads inflate the layout
 * detached, attach it only on request and then call bind, so every entry point applies the same
 * required-view checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;

public final class PhotoUploadBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoItemBinding2 photoItem0;

  @NonNull
  public final PhotoItemBinding2 photoItem1;

  @NonNull
  public final PhotoItemBinding2 photoItem2;

  @NonNull
  public final TextView photoUploadBtn;

  @NonNull
  public final LinearLayout photoUploadItemLayout;

  private PhotoUploadBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoItemBinding2 photoItem0,
      @NonNull PhotoItemBinding2 photoItem1,
      @NonNull PhotoItemBinding2 photoItem2,
      @NonNull TextView photoUploadBtn, @NonNull LinearLayout photoUploadItemLayout) {
    this.rootView = rootView;
    this.photoItem0 = photoItem0;
    this.photoItem1 = photoItem1;
    this.photoItem2 = photoItem2;
    this.photoUploadBtn = photoUploadBtn;
    this.photoUploadItemLayout = photoUploadItemLayout;
  }

  @NonNull
  public static PhotoUploadBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup so that, when a view is missing, it still holds that
    // view's id for the error message; if photo_item_1 is absent, the exception names photo_item_1
    // even though photo_item_0 was already bound.
    int id = R.id.photo_item_0;
    View itemView = ViewBindings.findChildViewById(rootView, id);
    if (itemView != null) {
      PhotoItemBinding2 photoItem0 = PhotoItemBinding2.bind(itemView);
      id = R.id.photo_item_1;
      itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView != null) {
        PhotoItemBinding2 photoItem1 = PhotoItemBinding2.bind(itemView);
        id = R.id.photo_item_2;
        itemView = ViewBindings.findChildViewById(rootView, id);
        if (itemView != null) {
          PhotoItemBinding2 photoItem2 = PhotoItemBinding2.bind(itemView);
          id = R.id.photo_upload_btn;
          TextView photoUploadBtn = ViewBindings.findChildViewById(rootView, id);
          if (photoUploadBtn != null) {
            id = R.id.photo_upload_item_layout;
            LinearLayout photoUploadItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (photoUploadItemLayout != null) {
              // Reached only when all five views were found; the root cast throws
              // ClassCastException if the layout's top view is not a LinearLayout.
              return new PhotoUploadBinding((LinearLayout) rootView, photoItem0, photoItem1, photoItem2,
                  photoUploadBtn, photoUploadItemLayout);
            }
          }
        }
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static PhotoUploadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoUploadBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind expects; with true it
    // would return the parent, which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.photo_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
