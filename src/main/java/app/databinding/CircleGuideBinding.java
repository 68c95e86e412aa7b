/*
 * Abstract data-binding type for the guide_item layout, exposing its circle image and guide text
 * as public fields. The non-deprecated inflate and bind overloads pass a null component to the
 * deprecated ones. Those hand R.layout.guide_item to ViewDataBinding's inflateInternal or bind,
 * and a concrete subclass supplies the actual instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CircleGuideBinding extends ViewDataBinding {

  public final ImageView circle;

  public final TextView guideTv;

  protected CircleGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circle, TextView guideTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.guideTv = guideTv;
  }

  public static CircleGuideBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null argument selects the two-argument overload that takes an Object component, so this
    // inflates with no parent and unattached.
    return inflate(inflater, null);
  }

  public static CircleGuideBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CircleGuideBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.guide_item, root, attachToRoot, component);
  }

  @Deprecated
  public static CircleGuideBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.guide_item, null, false, component);
  }

  public static CircleGuideBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object) with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static CircleGuideBinding bind(View view, Object component) {
    return (CircleGuideBinding)bind(component, view, R.layout.guide_item);
  }
}
