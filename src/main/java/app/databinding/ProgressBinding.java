/*
 * View binding for the progress layout: a ConstraintLayout root with one required child,
 * progress_layout, which bind wraps in NetworkLoadingBinding. If that child is absent, bind throws
 * NullPointerException naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ProgressBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootLayout;

  public final NetworkLoadingBinding progressLayout;

  private ProgressBinding(ConstraintLayout rootLayout,
      NetworkLoadingBinding progressLayout) {
    this.rootLayout = rootLayout;
    this.progressLayout = progressLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added below only when attachToParent is true, so parent
    // can be null in the detached case.
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      NetworkLoadingBinding binding_progressLayout = NetworkLoadingBinding.bind(progressLayout);

      // The root cast happens after the child lookup, so a missing child is reported before a
      // wrong root type.
      return new ProgressBinding((ConstraintLayout) rootView, binding_progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
