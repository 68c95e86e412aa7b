/*
 * Gives typed access to the title and value TextViews of the content_row layout, whose root is a
 * ConstraintLayout. inflate always inflates without attaching, adds the root to the parent itself
 * only when asked, and then hands the root to bind. bind looks up each child id in a fixed order
 * and either returns a binding or throws an exception naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class ContentRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTitleTv;

  @NonNull
  public final TextView contentValueTv;

  private ContentRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTitleTv, @NonNull TextView contentValueTv) {
    this.rootView = rootView;
    this.contentTitleTv = contentTitleTv;
    this.contentValueTv = contentValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so that it returns the row itself rather than the parent. The
    // parent still supplies layout params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.content_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRowBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block to the shared error path, with id still
    // holding the id that failed. Example: if content_title_tv is present and content_value_tv is
    // not, id equals R.id.content_value_tv when the block exits.
    missingId: {
      id = R.id.content_title_tv;
      TextView contentTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTitleTv == null) {
        break missingId;
      }

      id = R.id.content_value_tv;
      TextView contentValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentValueTv == null) {
        break missingId;
      }

      return new ContentRowBinding((ConstraintLayout) rootView, contentTitleTv, contentValueTv);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
