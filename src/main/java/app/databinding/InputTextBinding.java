/*
 * Holds the three views of a text-input layout (a container, the edit field and a counter text)
 * and offers static factories that inflate or bind that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class InputTextBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final EditText inputEt;

    public final TextView textCounter;

    /**
     * Subclasses pass the views already located. The local field count tells the base class how
     * many observables to track.
     */
    protected InputTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, EditText inputEt, TextView textCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.inputEt = inputEt;
        this.textCounter = textCounter;
    }

  public static InputTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but discarded, and the call delegates with a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static InputTextBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static InputTextBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent given, the inflated root stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ads_text_area, null, false, component);
  }

  @Deprecated
  public static InputTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ads_text_area, root, attachToRoot, component);
  }

  public static InputTextBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static InputTextBinding bind(View view, Object component) {
    // Binds an existing root view of this layout and casts the result to this type.
    return (InputTextBinding)ViewDataBinding.bind(component, view, R.layout.ads_text_area);
  }
}
