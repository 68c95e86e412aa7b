/*
 * Holds typed references to the views of the payment_usable_point_layout layout: one EditText and
 * five TextViews. The binding has no bindable variables, so it only gives callers access to views,
 * which are assigned once in the constructor. Instances come from inflating the layout or binding
 * an inflated view of it. The short overloads forward a null component to the deprecated ones,
 * which pass the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class UsablePointBinding extends ViewDataBinding {
  @NonNull
  public final EditText pointEt;

  @NonNull
  public final TextView pointUnitTv;

  @NonNull
  public final TextView usablePointOwnTv;

  @NonNull
  public final TextView usablePointSubtitleTv;

  @NonNull
  public final TextView usablePointTitleTv;

  @NonNull
  public final TextView usablePointValueTv;

  protected UsablePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull EditText pointEt, @NonNull TextView pointUnitTv,
      @NonNull TextView usablePointOwnTv, @NonNull TextView usablePointSubtitleTv,
      @NonNull TextView usablePointTitleTv, @NonNull TextView usablePointValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointEt = pointEt;
    this.pointUnitTv = pointUnitTv;
    this.usablePointOwnTv = usablePointOwnTv;
    this.usablePointSubtitleTv = usablePointSubtitleTv;
    this.usablePointTitleTv = usablePointTitleTv;
    this.usablePointValueTv = usablePointValueTv;
  }

  @NonNull
  public static UsablePointBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // null resolves to inflate(LayoutInflater, Object): no parent, not attached, and a null
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static UsablePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static UsablePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates payment_usable_point_layout and returns the binding mapped to that
    // layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_usable_point_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static UsablePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_usable_point_layout, null, false, component);
  }

  public static UsablePointBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static UsablePointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is of this class; any other binding class
    // fails with ClassCastException.
    return (UsablePointBinding)ViewDataBinding.bind(component, view, R.layout.payment_usable_point_layout);
  }
}
