/*
 * Wraps the option_button2 layout, whose root is itself a Button, so the root and optionBt are the
 * same object. inflate always inflates without attaching, adds the root to the parent itself when
 * attachToParent is true, and then passes the root to bind.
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

public final class OptionButton2Binding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button optionBt;

  private OptionButton2Binding(@NonNull Button rootView, @NonNull Button optionBt) {
    this.rootView = rootView;
    this.optionBt = optionBt;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionButton2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionButton2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_button2, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must not be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionButton2Binding bind(@NonNull View rootView) {
    // Casting null to Button does not fail, so without this check a null view would produce a
    // binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here: the root view is the button.
    Button optionBt = (Button) rootView;

    return new OptionButton2Binding((Button) rootView, optionBt);
  }
}
