/*
 * Wraps a layout whose root is itself the circle indicator, so no child lookup is needed: bind
 * casts the given view and stores it both as the root and as circleIndicator, which therefore
 * refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvivan.R;
import com.evvivan.view.widget.common.ViewPager2CircleIndicator;

import androidx.viewbinding.ViewBinding;

public final class CircleIndicatorBinding implements ViewBinding {
  @NonNull
  private final ViewPager2CircleIndicator rootView;

  @NonNull
  public final ViewPager2CircleIndicator circleIndicator;

  private CircleIndicatorBinding(@NonNull ViewPager2CircleIndicator rootView,
      @NonNull ViewPager2CircleIndicator circleIndicator) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
  }

  @Override
  @NonNull
  public ViewPager2CircleIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleIndicatorBinding bind(@NonNull View rootView) {
    // A null view is rejected here with a NullPointerException whose message is the parameter
    // name, before the cast is reached; a non-null view of any other class fails on the cast with
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ViewPager2CircleIndicator view = (ViewPager2CircleIndicator) rootView;

    return new CircleIndicatorBinding((ViewPager2CircleIndicator) rootView, view);
  }
}
