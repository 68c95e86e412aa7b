/*
 * Exposes the three TextViews of the contents layout, a title, a main text and a sub text, under a
 * ConstraintLayout root. inflate creates the view tree detached, attaches it to the parent only on
 * request, and passes the root to bind. bind resolves each child by id in a fixed order and either
 * returns the binding or throws naming the first absent id.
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

public final class ContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainContentsTv;

  @NonNull
  public final TextView subContentsTv;

  @NonNull
  public final TextView titleTv;

  private ContentsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mainContentsTv,
      @NonNull TextView subContentsTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.mainContentsTv = mainContentsTv;
    this.subContentsTv = subContentsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with a null parent and false, so the root gets no layout
   * params from a parent. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.mainContentsTv;
      TextView mainContentsTv = ViewBindings.findChildViewById(rootView, id);
      if (mainContentsTv == null) {
        break missingId;
      }

      id = R.id.subContentsTv;
      TextView subContentsTv = ViewBindings.findChildViewById(rootView, id);
      if (subContentsTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ContentsBinding((ConstraintLayout) rootView, mainContentsTv, subContentsTv,
          titleTv);
    }
    // Only reached by break, and id still holds the last id assigned. For a root lacking
    // subContentsTv the message names subContentsTv, not titleTv, which was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
