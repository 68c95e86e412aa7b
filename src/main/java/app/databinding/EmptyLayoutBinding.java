/*
 * View binding for the empty_layout resource that keeps no child references and only wraps its
 * ConstraintLayout root. inflate always inflates detached and adds the view to the parent itself
 * when asked. bind performs the cast that gives getRoot its type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvivan.R;

public final class EmptyLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  private EmptyLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check keeps a binding with a null root from
    // ever being created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new EmptyLayoutBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
