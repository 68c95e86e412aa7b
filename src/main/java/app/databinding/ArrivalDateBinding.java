/*
 * Declares the typed view holder for the delivery_info_today_dialog layout: order-date,
 * expected-date and today text views, a nested binding for the arrival block, and a
 * TodayDeliveryUiState variable. The static inflate and bind methods hand this layout id to the
 * data binding library and return a concrete instance of this abstract type, whose subclass
 * implements setUiState.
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

import app.model.delivery.TodayDeliveryUiState;

import com.evvivan.R;
import com.evvivan.view.widget.common.ScriptTextView;

public abstract class ArrivalDateBinding extends ViewDataBinding {

  /**
   * Typed as a binding rather than a View, so it points at the holder of an included layout.
   */
  @NonNull
  public final OrderDatesBinding arrivalView;

  @NonNull
  public final TextView expectDateFirstTv;

  @NonNull
  public final TextView expectDateSecondTv;

  @NonNull
  public final TextView expectedDateTitleTv;

  @NonNull
  public final TextView orderDateFirstTv;

  @NonNull
  public final TextView orderDateSecondTv;

  @NonNull
  public final TextView orderDateTitleTv;

  @NonNull
  public final ScriptTextView todayStv;

  @NonNull
  public final TextView todayTitleTv;

  /**
   * No code in this class assigns it, so getUiState returns null until a subclass stores a value.
   */
  protected TodayDeliveryUiState uiState;

  protected ArrivalDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderDatesBinding arrivalView, TextView expectDateFirstTv, TextView expectDateSecondTv,
      TextView expectedDateTitleTv, TextView orderDateFirstTv, TextView orderDateSecondTv,
      TextView orderDateTitleTv, ScriptTextView todayStv, TextView todayTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalView = arrivalView;
    this.expectDateFirstTv = expectDateFirstTv;
    this.expectDateSecondTv = expectDateSecondTv;
    this.expectedDateTitleTv = expectedDateTitleTv;
    this.orderDateFirstTv = orderDateFirstTv;
    this.orderDateSecondTv = orderDateSecondTv;
    this.orderDateTitleTv = orderDateTitleTv;
    this.todayStv = todayStv;
    this.todayTitleTv = todayTitleTv;
  }

  public abstract void setUiState(@Nullable TodayDeliveryUiState uiState);

  @Nullable
  public TodayDeliveryUiState getUiState() {
    return uiState;
  }

  @NonNull
  public static ArrivalDateBinding inflate(@NonNull LayoutInflater inflater) {
    // The chain passes a null component, so inflate(inflater) reaches inflateInternal with no
    // parent and attachToRoot false.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ArrivalDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ArrivalDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; either way the binding for the
    // tree's root view is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.delivery_info_today_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ArrivalDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.delivery_info_today_dialog, null, false, component);
  }

  public static ArrivalDateBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ArrivalDateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a delivery_info_today_dialog tree, because the cast to this type
    // relies on the library creating the binding from that layout id.
    return (ArrivalDateBinding)ViewDataBinding.bind(component, view, R.layout.delivery_info_today_dialog);
  }
}
