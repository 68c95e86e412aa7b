/*
 * Wraps the tab_layout layout, whose root view is itself a TabLayout, with no child lookups.
 * inflate builds the view, and bind casts it after a null check.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvivan.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  private final TabLayout root;

  private TabLayoutBinding(@NonNull TabLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and a null parent in that case
    // throws at addView.
    View root = inflater.inflate(R.layout.tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a TabLayout makes this cast throw ClassCastException.
    return new TabLayoutBinding((TabLayout) rootView);
  }
}
