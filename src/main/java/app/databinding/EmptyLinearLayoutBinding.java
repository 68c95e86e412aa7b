/*
 * Wraps a layout whose LinearLayout root exposes no child views, giving callers a typed root
 * through inflate or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.evvivan.R;

public final class EmptyLinearLayoutBinding implements ViewBinding {

  private final LinearLayout rootView;

  private EmptyLinearLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override public LinearLayout getRoot() {
    return rootView;
  }

  public static EmptyLinearLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmptyLinearLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching still lets parent supply layout parameters; attaching happens
    // below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.empty_linear_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyLinearLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a LinearLayout.
    return new EmptyLinearLayoutBinding((LinearLayout) rootView);
  }
}
