/*
 * Gives typed access to the views of the R.layout.delivery_address_info_new_activity layout
 * through the data binding runtime. The abstract class only stores four views. The concrete
 * subclass is created by ViewDataBinding when a factory method inflates or binds that layout. The
 * three short factories pass a null component to the deprecated overloads, and those overloads do
 * the real work through inflateInternal or ViewDataBinding.bind. Both paths cast the result, so
 * the runtime must map this layout id to a subclass of this type.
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
import androidx.viewpager2.widget.ViewPager2;

import com.evvivan.R;
import com.google.android.material.tabs.TabLayout;

public abstract class AddressTabsBinding extends ViewDataBinding {
  public final ViewPager2 buyerRecentlyAddressVp;

  /**
   * The included close bar arrives as its own CloseBarBinding, so its title view is reached
   * through this field rather than directly.
   */
  public final CloseBarBinding closeBar;

  public final TabLayout tabLayout;

  public final TextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the view arguments arrive already looked up by the subclass.
   */
  protected AddressTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 buyerRecentlyAddressVp, CloseBarBinding closeBar, TabLayout tabLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerRecentlyAddressVp = buyerRecentlyAddressVp;
    this.closeBar = closeBar;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @NonNull
  public static AddressTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AddressTabsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and never attaches, by going through the two-argument overload with
    // a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static AddressTabsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view passed in should be the root of an inflated delivery_address_info_new_activity
    // layout, since the runtime picks the binding class from that layout.
    return bind(view, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AddressTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, but root still supplies the
    // layout parameters.
    return (AddressTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delivery_address_info_new_activity, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AddressTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AddressTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delivery_address_info_new_activity, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AddressTabsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressTabsBinding)ViewDataBinding.bind(component, view, R.layout.delivery_address_info_new_activity);
  }
}
