/*
 * Abstract data binding for a license list item, with three text views for a name, a type and a
 * URL, fed from one LicenseInfo variable. The static inflate and bind methods resolve to the
 * license item layout and return the concrete subclass as this type. setLicenseInfo is left to
 * that subclass. getLicenseInfo returns the protected field, so it shows a value only after the
 * subclass stores one.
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
import com.evvivan.model.LicenseInfo;

public abstract class LicenseBinding extends ViewDataBinding {

  @Nullable
  protected LicenseInfo mLicenseInfo;

  @NonNull
  public final TextView licenseNameTv;

  @NonNull
  public final TextView licenseTypeTv;

  @NonNull
  public final TextView licenseUrlTv;

  protected LicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView licenseNameTv, TextView licenseTypeTv, TextView licenseUrlTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseNameTv = licenseNameTv;
    this.licenseTypeTv = licenseTypeTv;
    this.licenseUrlTv = licenseUrlTv;
  }

  @NonNull
  public static LicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LicenseBinding>inflateInternal(inflater, R.layout.license_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent or attachment, the caller must place getRoot() into a view hierarchy.
    return ViewDataBinding.<LicenseBinding>inflateInternal(inflater, R.layout.license_item, null, false, component);
  }

  public static LicenseBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LicenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (LicenseBinding)bind(component, view, R.layout.license_item);
  }

  public abstract void setLicenseInfo(@Nullable LicenseInfo licenseInfo);

  @Nullable
  public LicenseInfo getLicenseInfo() {
    return mLicenseInfo;
  }
}
