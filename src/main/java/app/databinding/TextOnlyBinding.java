/*
 * Abstract data binding for the text_bubble_view layout, with one TextView reference and no
 * bindable variables. Every bind and inflate overload forwards to ViewDataBinding with that layout
 * id, using null as the component when the caller passes none. A subclass supplies the TextView
 * through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class TextOnlyBinding extends ViewDataBinding {


  @NonNull
  public final TextView textView;

  /**
   * localFieldCount goes unchanged to ViewDataBinding, and textView is the only view a subclass
   * hands over.
   */
  protected TextOnlyBinding(Object bindingComponent, View parent, int localFieldCount,
      TextView textView) {
    super(bindingComponent, parent, localFieldCount);
    this.textView = textView;
  }

  public static TextOnlyBinding bind(@NonNull View parent) {
    DataBindingUtil.getDefaultComponent();
    return bind(parent, null);
  }

  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TextOnlyBinding bind(@NonNull View parent, @Nullable Object bindingComponent) {
    return ViewDataBinding.bind(bindingComponent, parent, R.layout.text_bubble_view);
  }

  @Deprecated
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflate(inflater, R.layout.text_bubble_view, root, attachToRoot,
        bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller attaches getRoot() itself.
   */
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflate(inflater, R.layout.text_bubble_view, null, false,
        bindingComponent);
  }
}
