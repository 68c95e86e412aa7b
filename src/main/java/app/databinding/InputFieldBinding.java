/*
 * Holds typed references to the ads_input layout's input field, label, required marker, info and
 * error messages, timer and ellipsis texts, delete button, border, barrier and container. It
 * declares no variables. The static factories either inflate ads_input or bind an existing view;
 * the non-deprecated overloads forward a null component to the deprecated ones, which call the
 * ViewDataBinding helpers with the layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class InputFieldBinding extends ViewDataBinding {
  public final Barrier barrierRight;

  public final View border;

  public final ConstraintLayout container;

  public final ImageButton deleteBtn;

  public final TextView ellipsizeTv;

  public final TextView errorMessage;

  public final TextView infoMessage;

  public final EditText inputField;

  public final TextView label;

  public final TextView require;

  public final TextView timeTv;

  /**
   * Views arrive in a fixed parameter order that subclasses must follow; each is stored unchanged
   * in its public final field.
   */
  protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierRight, View border, ConstraintLayout container, ImageButton deleteBtn,
      TextView ellipsizeTv, TextView errorMessage, TextView infoMessage, EditText inputField,
      TextView label, TextView require, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRight = barrierRight;
    this.border = border;
    this.container = container;
    this.deleteBtn = deleteBtn;
    this.ellipsizeTv = ellipsizeTv;
    this.errorMessage = errorMessage;
    this.infoMessage = infoMessage;
    this.inputField = inputField;
    this.label = label;
    this.require = require;
    this.timeTv = timeTv;
  }

  public static InputFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards the caller's parent and attach choice unchanged; only the component is fixed to
    // null.
    return inflate(inflater, parent, attachToParent, null);
  }

  public static InputFieldBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is passed, so the inflated root is returned unattached and its layout params are
    // not taken from any parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static InputFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ((InputFieldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ads_input, parent, attachToParent, component));
  }

  @Deprecated
  public static InputFieldBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((InputFieldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ads_input, null, false, component));
  }

  public static InputFieldBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static InputFieldBinding bind(View view, Object component) {
    // Wraps a view already inflated from ads_input; the layout id tells the base class which
    // binding class to produce.
    return ((InputFieldBinding)bind(component, view, R.layout.ads_input));
  }
}
