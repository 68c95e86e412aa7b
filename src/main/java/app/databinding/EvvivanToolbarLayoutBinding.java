/*
 * Abstract data binding for the toolbar layout resource. It exposes the container, an included
 * cart counter binding, several image buttons, a logo image and two title texts as public final
 * fields, which a concrete subclass fills through the protected constructor. All inflate overloads
 * end in ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EvvivanToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseToolBar;

  /**
   * The included cart layout comes as its own binding rather than as a plain view, so its children
   * are reached through this object.
   */
  @NonNull
  public final CartCounterBinding cartItem;

  @NonNull
  public final ImageButton closeIv;

  @NonNull
  public final ImageButton homeItem;

  @NonNull
  public final ImageButton likeItem;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageButton searchItem;

  @NonNull
  public final ImageButton shareItem;

  @NonNull
  public final TextView tabTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Each view argument is stored once. The subclass decides which inflated view goes into which
   * slot, and _localFieldCount is passed up for observable-field tracking.
   */
  protected EvvivanToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseToolBar, CartCounterBinding cartItem, ImageButton closeIv,
      ImageButton homeItem, ImageButton likeItem, ImageView logoIv, ImageButton searchItem,
      ImageButton shareItem, TextView tabTitleTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolBar = baseToolBar;
    this.cartItem = cartItem;
    this.closeIv = closeIv;
    this.homeItem = homeItem;
    this.likeItem = likeItem;
    this.logoIv = logoIv;
    this.searchItem = searchItem;
    this.shareItem = shareItem;
    this.tabTitleTv = tabTitleTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static EvvivanToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static EvvivanToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Adds a null component and forwards to the four-argument overload.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static EvvivanToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.evvivan_toolbar_layout and returns its binding. The parent is used for layout params
    // either way.
    return ViewDataBinding.<EvvivanToolbarLayoutBinding>inflateInternal(inflater, R.layout.evvivan_toolbar_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static EvvivanToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root comes back detached and without layout params from
    // a parent.
    return ViewDataBinding.<EvvivanToolbarLayoutBinding>inflateInternal(inflater, R.layout.evvivan_toolbar_layout, null, false, component);
  }

  public static EvvivanToolbarLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EvvivanToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates for the view, and the result is cast
    // to this abstract type.
    return (EvvivanToolbarLayoutBinding)bind(component, view, R.layout.evvivan_toolbar_layout);
  }
}
