/*
 * Declares an abstract data binding for R.layout.brand_header. It exposes two title TextViews, a
 * LinearLayout container and four included item bindings of one type. A subclass supplies the
 * views through the protected constructor. The static inflate and bind methods route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout ID and a binding
 * component that is null unless given through the deprecated overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class ItemTopHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView basicTitleTv;

  @NonNull
  public final LinearLayout containerLl;

  /**
   * item1 through item4 are separate bindings of the same included item layout, each with its own
   * views and variables.
   */
  @NonNull
  public final ItemNameImageBinding item1;

  @NonNull
  public final ItemNameImageBinding item2;

  @NonNull
  public final ItemNameImageBinding item3;

  @NonNull
  public final ItemNameImageBinding item4;

  @NonNull
  public final TextView titleTv;

  /**
   * The views are assigned in argument order, so a subclass must pass them in exactly this order.
   * Swapping two arguments of the same type, such as two of the item bindings or the two
   * TextViews, still compiles but binds the wrong views.
   */
  protected ItemTopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView basicTitleTv, LinearLayout containerLl, ItemNameImageBinding item1,
      ItemNameImageBinding item2, ItemNameImageBinding item3, ItemNameImageBinding item4,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicTitleTv = basicTitleTv;
    this.containerLl = containerLl;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the header is inflated detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<ItemTopHeaderBinding>inflateInternal(inflater, R.layout.brand_header, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTopHeaderBinding>inflateInternal(inflater, R.layout.brand_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTopHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static ItemTopHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to have been inflated from R.layout.brand_header.
    return (ItemTopHeaderBinding)bind(bindingComponent, view, R.layout.brand_header);
  }
}
