/*
 * Gives typed access to the views of the delivery_info_arrival_view layout: title and second-line
 * TextViews for the order date and the expected date, a today title, and two ScriptTextView
 * widgets. It also holds one TodayDeliveryUiState variable. The factory methods that take no
 * component pass DataBindingUtil's default to the overloads that give ViewDataBinding the layout
 * id. setUiState is abstract, so a subclass decides how the state reaches the views.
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

public abstract class OrderDatesBinding extends ViewDataBinding {
  @NonNull
  public final TextView expectedDateSecondTv;

  @NonNull
  public final TextView expectedDateTitleTv;

  @NonNull
  public final TextView orderDateSecondTv;

  @NonNull
  public final TextView orderDateTitleTv;

  @NonNull
  public final ScriptTextView script1Stv;

  @NonNull
  public final ScriptTextView script2Stv;

  @NonNull
  public final TextView todayTitleTv;

  /**
   * Written by a subclass's setUiState and returned unchanged by getUiState. It is null until a
   * state is set.
   */
  protected TodayDeliveryUiState mUiState;

  /**
   * Parameters come in alphabetical order of field name, not screen order. Five of them are plain
   * TextViews, so passing them in the wrong order would still compile and bind the wrong text to
   * each field.
   */
  protected OrderDatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expectedDateSecondTv, TextView expectedDateTitleTv, TextView orderDateSecondTv,
      TextView orderDateTitleTv, ScriptTextView script1Stv, ScriptTextView script2Stv,
      TextView todayTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expectedDateSecondTv = expectedDateSecondTv;
    this.expectedDateTitleTv = expectedDateTitleTv;
    this.orderDateSecondTv = orderDateSecondTv;
    this.orderDateTitleTv = orderDateTitleTv;
    this.script1Stv = script1Stv;
    this.script2Stv = script2Stv;
    this.todayTitleTv = todayTitleTv;
  }

  @NonNull
  public static OrderDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates delivery_info_arrival_view and builds its binding in one step. When
    // attachToRoot is true, root receives the views.
    return ViewDataBinding.<OrderDatesBinding>inflateInternal(inflater, R.layout.delivery_info_arrival_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDatesBinding>inflateInternal(inflater, R.layout.delivery_info_arrival_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OrderDatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view from delivery_info_arrival_view, since the layout id picks
    // the binding that is built.
    return (OrderDatesBinding)bind(component, view, R.layout.delivery_info_arrival_view);
  }

  public abstract void setUiState(@Nullable TodayDeliveryUiState uiState);

  @Nullable
  public TodayDeliveryUiState getUiState() {
    return mUiState;
  }
}
