/*
 * Abstract data binding for review_photo_more_view, holding a background image, an icon and a text
 * view. The inflate and bind overloads without a component pass null to their deprecated
 * counterparts. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class MoreViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreViewBg;

  @NonNull
  public final ImageView moreViewIcon;

  @NonNull
  public final TextView moreViewText;

  /**
   * Stores the three views the subclass mapped; the first three arguments go to ViewDataBinding
   * untouched.
   */
  protected MoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moreViewBg, ImageView moreViewIcon, TextView moreViewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreViewBg = moreViewBg;
    this.moreViewIcon = moreViewIcon;
    this.moreViewText = moreViewText;
  }

  @NonNull
  public static MoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToParent false, so the caller must add
    // getRoot() to a container.
    return inflate(inflater, null,false, component);
  }

  @NonNull
  public static MoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static MoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_photo_more_view, parent, attachToParent, component);
  }

  @NonNull
  public static MoreViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to view for this layout, or creates one if there is
    // none.
    return ViewDataBinding.bind(component, view, R.layout.review_photo_more_view);
  }
}
