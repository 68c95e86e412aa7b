/*
 * Offers static entry points that turn an existing review criteria item view, or a fresh inflation
 * of that layout, into the binding that ViewDataBinding supplies for it, typed as
 * FilterTypeBinding. The overloads without a component argument pass null for it. The overloads
 * that take a component make the actual bind or inflateInternal call with the layout id and then
 * cast.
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
import com.evvivan.ads.component.chips.ADSChips;

/**
 * Abstract binding for R.layout.review_criteria_item. The three views are assigned once in the constructor;
 * a subclass decides which found view goes to each field.
 */
public abstract class FilterTypeBinding extends ViewDataBinding {

  @NonNull
  public final ADSChips criteriaChips;

  @NonNull
  public final TextView typeErrorTv;

  @NonNull
  public final TextView typeTv;

  protected FilterTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ADSChips criteriaChips, TextView typeErrorTv, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.criteriaChips = criteriaChips;
    this.typeErrorTv = typeErrorTv;
    this.typeTv = typeTv;
  }

  @NonNull
  public static FilterTypeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component. When attachToRoot is true and root is non-null, the new view
    // ends up inside root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FilterTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not a FilterTypeBinding.
    return (FilterTypeBinding)bind(component, view, R.layout.review_criteria_item);
  }

  @Deprecated
  @NonNull
  public static FilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FilterTypeBinding)inflateInternal(inflater, R.layout.review_criteria_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the layout's root element are not applied, and the view
    // stays detached until a caller adds it.
    return (FilterTypeBinding)inflateInternal(inflater, R.layout.review_criteria_item, null, false, component);
  }
}
