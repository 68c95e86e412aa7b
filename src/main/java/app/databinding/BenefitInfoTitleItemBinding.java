/*
 * Abstract data-binding holder for the benefit_info_title_item layout, exposing a left and a right
 * TextView plus two bindable title strings. The inflate overloads and the bind overloads all
 * resolve to the library's inflateInternal or bind using that one layout resource. The overloads
 * without a component argument pass the library's default component to the deprecated forms.
 * Subclasses implement both setters and are expected to store the values in mLeftTitle and
 * mRightTitle, which the getters return unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class BenefitInfoTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleLeftTv;

  @NonNull
  public final TextView titleRightTv;

  /**
   * Null until setLeftTitle runs; the subclass decides how the value reaches titleLeftTv.
   */
  @Bindable
  protected String mLeftTitle;

  /**
   * Kept separately from mLeftTitle, so setting one title leaves the other untouched.
   */
  @Bindable
  protected String mRightTitle;

  protected BenefitInfoTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleLeftTv, TextView titleRightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLeftTv = titleLeftTv;
    this.titleRightTv = titleRightTv;
  }

  public abstract void setLeftTitle(@Nullable String leftTitle);

  @Nullable
  public String getLeftTitle() {
    return mLeftTitle;
  }

  public abstract void setRightTitle(@Nullable String rightTitle);

  @Nullable
  public String getRightTitle() {
    return mRightTitle;
  }

  @NonNull
  public static BenefitInfoTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitInfoTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the returned root is free-standing.
    return ViewDataBinding.inflateInternal(inflater, R.layout.benefit_info_title_item, null, false, bindingComponent);
  }

  @NonNull
  public static BenefitInfoTitleItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Requires a non-null root here, while the deprecated overload it delegates to also accepts
    // null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitInfoTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.benefit_info_title_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BenefitInfoTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitInfoTitleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from benefit_info_title_item; otherwise the
    // library returns another binding type.
    return (BenefitInfoTitleItemBinding)bind(bindingComponent, view, R.layout.benefit_info_title_item);
  }
}
