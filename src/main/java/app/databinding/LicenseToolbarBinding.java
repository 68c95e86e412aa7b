/*
 * Declares the binding for the license_activity layout. It exposes a custom toolbar layout, its
 * Toolbar and a LinearLayout container as final fields, and has no bindable variables. Each static
 * inflate or bind method reaches ViewDataBinding.inflateInternal or bind with that layout id. The
 * short overloads pass a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

public abstract class LicenseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  @NonNull
  public final LinearLayout licenseContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields by it.
   */
  protected LicenseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvvivanToolbarLayout evvivanToolbar, LinearLayout licenseContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evvivanToolbar = evvivanToolbar;
    this.licenseContainer = licenseContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LicenseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not passed on.
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the deprecated four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LicenseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes no parent, so the root view is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  public static LicenseToolbarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Expects view to be the root of an inflated license_activity layout.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static LicenseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. In either case, a given root
    // supplies layout parameters.
    return ViewDataBinding.<LicenseToolbarBinding>inflateInternal(inflater, R.layout.license_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LicenseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LicenseToolbarBinding>inflateInternal(inflater, R.layout.license_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LicenseToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from license_activity.
    return (LicenseToolbarBinding)bind(component, view, R.layout.license_activity);
  }
}
