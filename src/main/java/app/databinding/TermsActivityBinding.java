/*
 * Abstract data binding for R.layout.terms_activity. It exposes the toolbar layout, an expand
 * image, two divider views, an option container, the select-all, option and required check boxes
 * with their texts, a sign-up button and two title texts as public final fields. It also holds a
 * TermsViewModel variable, which a concrete subclass sets through the abstract setViewModel and
 * getViewModel reads back. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the shorter ones pass a null
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.view.activity.signup.TermsViewModel;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

public abstract class TermsActivityBinding extends ViewDataBinding {
  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout optionLl;

  @NonNull
  public final CheckBox selectAllCb;

  @NonNull
  public final CheckBox selectOption1Cb;

  @NonNull
  public final CheckBox selectOptionEmailCb;

  @NonNull
  public final CheckBox selectOptionSmsCb;

  @NonNull
  public final CheckBox selectRequire1Cb;

  @NonNull
  public final CheckBox selectRequire2Cb;

  @NonNull
  public final TextView selectRequire2Tv;

  @NonNull
  public final CheckBox selectRequire3Cb;

  @NonNull
  public final TextView selectRequire3Tv;

  @NonNull
  public final Button signUpBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Protected so the subclass's setViewModel can store the value. It stays null until that method
   * is called.
   */
  protected TermsViewModel viewModel;

  /**
   * Stores each located view exactly once. The subclass chooses which inflated view fills each
   * parameter, and _localFieldCount is the number of observable fields the base class tracks.
   */
  protected TermsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvvivanToolbarLayout evvivanToolbar, ImageView expandIv, View line1, View line2,
      LinearLayout optionLl, CheckBox selectAllCb, CheckBox selectOption1Cb,
      CheckBox selectOptionEmailCb, CheckBox selectOptionSmsCb, CheckBox selectRequire1Cb,
      CheckBox selectRequire2Cb, TextView selectRequire2Tv, CheckBox selectRequire3Cb,
      TextView selectRequire3Tv, Button signUpBtn, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evvivanToolbar = evvivanToolbar;
    this.expandIv = expandIv;
    this.line1 = line1;
    this.line2 = line2;
    this.optionLl = optionLl;
    this.selectAllCb = selectAllCb;
    this.selectOption1Cb = selectOption1Cb;
    this.selectOptionEmailCb = selectOptionEmailCb;
    this.selectOptionSmsCb = selectOptionSmsCb;
    this.selectRequire1Cb = selectRequire1Cb;
    this.selectRequire2Cb = selectRequire2Cb;
    this.selectRequire2Tv = selectRequire2Tv;
    this.selectRequire3Cb = selectRequire3Cb;
    this.selectRequire3Tv = selectRequire3Tv;
    this.signUpBtn = signUpBtn;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Each subclass supplies the logic for storing a new view model and rebinding. The annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable TermsViewModel viewModel);

  @Nullable
  public TermsViewModel getViewModel() {
    // Returns null before any view model has been set.
    return viewModel;
  }

  @NonNull
  public static TermsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static TermsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the four-argument overload.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static TermsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is added to parent only when attachToParent is true. A null parent leaves it
    // detached.
    return ViewDataBinding.<TermsActivityBinding>inflateInternal(inflater, R.layout.terms_activity, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static TermsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TermsActivityBinding>inflateInternal(inflater, R.layout.terms_activity, null, false, component);
  }

  public static TermsActivityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TermsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout, using the layout id to pick
    // the binding class.
    return (TermsActivityBinding)bind(component, view, R.layout.terms_activity);
  }
}
