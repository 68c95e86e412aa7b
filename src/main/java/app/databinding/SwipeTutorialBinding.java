/*
 * Abstract data binding for a swipeable image screen. It holds a ViewPager2, a
 * FilledCircleIndicator and an included close bar, which is reached through its own
 * CloseBarBinding. It declares no variables. The static inflate and bind methods all resolve to
 * one layout resource and hand back the concrete subclass as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvivan.R;
import com.evvivan.view.widget.common.FilledCircleIndicator;

public abstract class SwipeTutorialBinding extends ViewDataBinding {

  /**
   * The close bar is exposed as its own binding rather than as a view, so its children are reached
   * through closeBar's fields.
   */
  @NonNull
  public final CloseBarBinding closeBar;

  @NonNull
  public final FilledCircleIndicator indicator;

  @NonNull
  public final ViewPager2 swipeVP;

  protected SwipeTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CloseBarBinding closeBar, FilledCircleIndicator indicator, ViewPager2 swipeVP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBar = closeBar;
    this.indicator = indicator;
    this.swipeVP = swipeVP;
  }

  @NonNull
  public static SwipeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwipeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root as part of inflation.
    return ViewDataBinding.<SwipeTutorialBinding>inflateInternal(inflater, R.layout.activity_image_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SwipeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters from XML are not resolved against a
    // parent, and the caller attaches the root itself.
    return ViewDataBinding.<SwipeTutorialBinding>inflateInternal(inflater, R.layout.activity_image_detail, null, false, component);
  }

  public static SwipeTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipeTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwipeTutorialBinding)bind(component, view, R.layout.activity_image_detail);
  }
}
