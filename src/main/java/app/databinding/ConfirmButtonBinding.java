/*
 * View-binding holder for the confirm_button layout, whose root view is itself the confirm Button.
 * The inflate overloads build the layout and pass the result to bind. bind checks for null and
 * casts, without searching any children.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.evvivan.R;

public final class ConfirmButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button confirmBt;

  private ConfirmButtonBinding(@NonNull Button rootView, @NonNull Button confirmBt) {
    this.rootView = rootView;
    this.confirmBt = confirmBt;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the button gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so the value passed to bind is
    // the inflated button rather than the parent.
    View root = inflater.inflate(R.layout.confirm_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button itself, so rootView and confirmBt hold the same object.
    Button confirmBt = (Button) rootView;

    return new ConfirmButtonBinding((Button) rootView, confirmBt);
  }
}
