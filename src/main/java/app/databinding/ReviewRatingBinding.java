/*
 * Binds the review_report_activity layout to typed fields and a bindable ReviewReportViewModel
 * slot. The fields cover five radio buttons and their group, a confirm button, two text views and
 * a nested close-bar binding. Instances come from inflating that layout or from binding an
 * existing view of it. The plain overloads forward a null component to the deprecated ones, which
 * hand the layout id to ViewDataBinding. View fields are set once in the constructor; the view
 * model is the only value meant to change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.activity.review.ReviewReportViewModel;

public abstract class ReviewRatingBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmBt;

  @NonNull
  public final RadioButton radio1Btn;

  @NonNull
  public final RadioButton radio2Btn;

  @NonNull
  public final RadioButton radio3Btn;

  @NonNull
  public final RadioButton radio4Btn;

  @NonNull
  public final RadioButton radio5Btn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * A nested binding rather than a view, so the close bar's own views are reached through this
   * field.
   */
  @NonNull
  public final CloseBarBinding toolbar;

  @Bindable
  protected ReviewReportViewModel mViewModel;

  protected ReviewRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button confirmBt, @NonNull RadioButton radio1Btn, @NonNull RadioButton radio2Btn,
      @NonNull RadioButton radio3Btn, @NonNull RadioButton radio4Btn,
      @NonNull RadioButton radio5Btn, @NonNull RadioGroup radioGroup,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull CloseBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBt = confirmBt;
    this.radio1Btn = radio1Btn;
    this.radio2Btn = radio2Btn;
    this.radio3Btn = radio3Btn;
    this.radio4Btn = radio4Btn;
    this.radio5Btn = radio5Btn;
    this.radioGroup = radioGroup;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete binding decides how a new model, or null, is applied to the layout.
   */
  public abstract void setViewModel(@Nullable ReviewReportViewModel viewModel);

  @Nullable
  public ReviewReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReviewRatingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // null picks the (LayoutInflater, Object) overload: no parent, not attached, and a null
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ReviewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ReviewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates review_report_activity and returns the binding mapped to that
    // layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_report_activity, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ReviewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_report_activity, null, false, component);
  }

  public static ReviewRatingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReviewRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is of this class; any other binding class
    // fails with ClassCastException.
    return (ReviewRatingBinding)ViewDataBinding.bind(component, view, R.layout.review_report_activity);
  }
}
