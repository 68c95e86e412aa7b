/*
 * Abstract data binding for the review_validation_item layout, exposing its single TextView and
 * two bindable variables: a boolean state and a nullable title. Every static bind and inflate
 * overload ends in a ViewDataBinding helper keyed by that layout id, with null passed as the
 * binding component when the caller gives none. The getters read the protected fields directly.
 * The setters are abstract, so a concrete subclass decides how a new value reaches the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class CountCheckBinding extends ViewDataBinding {


  @NonNull
  public final TextView countCheck;

  @Bindable
  protected boolean state;

  @Bindable
  protected String title;

  protected CountCheckBinding(Object bindingComponent, View parent, int localFieldCount,
      TextView countCheck) {
    super(bindingComponent, parent, localFieldCount);
    this.countCheck = countCheck;
  }

  /**
   * Wraps a view already inflated from review_validation_item by forwarding to the two-argument
   * overload with a null component.
   */
  public static CountCheckBinding bind(@NonNull View parent) {
    DataBindingUtil.getDefaultComponent();
    return bind(parent, null);
  }

  public static CountCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CountCheckBinding bind(@NonNull View parent, @Nullable Object bindingComponent) {
    // ViewDataBinding resolves the binding class registered for this layout id and builds it over
    // the given view.
    return ViewDataBinding.bind(bindingComponent, parent, R.layout.review_validation_item);
  }

  @Deprecated
  public static CountCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflate(inflater, R.layout.review_validation_item, root, attachToRoot,
        bindingComponent);
  }

  public static CountCheckBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static CountCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflate(inflater, R.layout.review_validation_item, null, false,
        bindingComponent);
  }

  public boolean getState() {
    return this.state;
  }

  @Nullable
  public String getTitle() {
    return this.title;
  }

  public abstract void setState(boolean state);

  public abstract void setTitle(@Nullable String title);
}
