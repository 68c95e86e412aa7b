/*
 * Wraps the linear_root layout in a ViewBinding that exposes only its LinearLayout root. The
 * inflate methods create the view tree and end in bind, which casts the given root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvivan.R;

public final class LinearRootBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LinearRootBinding2(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRootBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRootBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that parent only supplies layout params. The later addView
    // call means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.linear_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRootBinding2 bind(@NonNull View rootView) {
    // Checks explicitly because @NonNull is not enforced at run time. A root that is not a
    // LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LinearRootBinding2((LinearLayout) rootView);
  }
}
