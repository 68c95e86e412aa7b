/*
 * Builds the view binding for labeled_row. It finds the arrow image and the title text by ID. It
 * exposes the RelativeLayout root twice, through getRoot and as reasonConfirmLayout. A missing
 * child stops bind with a NullPointerException naming that ID.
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

public final class LabeledRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView confirmArrowIv;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final RelativeLayout reasonConfirmLayout;

  private LabeledRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView confirmArrowIv,
      @NonNull TextView confirmTitle, @NonNull RelativeLayout reasonConfirmLayout) {
    this.rootView = rootView;
    this.confirmArrowIv = confirmArrowIv;
    this.confirmTitle = confirmTitle;
    this.reasonConfirmLayout = reasonConfirmLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeledRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabeledRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand so bind gets the inflated root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.labeled_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeledRowBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Only the two child lookups can break out of this block.
    missingId: {
      id = R.id.confirmArrowIv;
      ImageView confirmArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (confirmArrowIv == null) {
        break missingId;
      }

      id = R.id.confirmTitle;
      TextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitle == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is this layout. The cast can only fail with
      // ClassCastException for another root type, never as a missing view.
      RelativeLayout reasonConfirmLayout = (RelativeLayout) rootView;

      return new LabeledRowBinding((RelativeLayout) rootView, confirmArrowIv, confirmTitle,
          reasonConfirmLayout);
    }
    // For example, if confirmArrowIv is found and confirmTitle is not, id holds confirmTitle's ID
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
