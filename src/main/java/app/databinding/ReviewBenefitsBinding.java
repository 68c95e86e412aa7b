/*
 * Declares the binding for the review_benefit_info_dialog_layout layout. It has an included
 * benefit list binding and a NestedScrollView container as final fields, and one bindable
 * ReviewBenefitsUiState whose setter is abstract. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id. They use a null component unless a
 * deprecated overload is given one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import review.ui.ReviewBenefitsUiState;

public abstract class ReviewBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final BenefitListBinding benefitInfoLayout;

  @NonNull
  public final NestedScrollView container;

  /**
   * Returned by getReviewBenefits, and null until a subclass stores a value.
   */
  @Bindable
  protected ReviewBenefitsUiState mReviewBenefits;

  protected ReviewBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BenefitListBinding benefitInfoLayout, NestedScrollView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitInfoLayout = benefitInfoLayout;
    this.container = container;
  }

  /**
   * Abstract, so the concrete subclass decides which views react to a new state.
   */
  public abstract void setReviewBenefits(@Nullable ReviewBenefitsUiState reviewBenefits);

  @Nullable
  public ReviewBenefitsUiState getReviewBenefits() {
    return mReviewBenefits;
  }

  @NonNull
  public static ReviewBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not passed on.
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the deprecated four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ReviewBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes no parent, so the root view is left unattached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ReviewBenefitsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Expects view to be the root of an inflated review_benefit_info_dialog_layout.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ReviewBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and a given root supplies
    // layout parameters.
    return ViewDataBinding.<ReviewBenefitsBinding>inflateInternal(inflater, R.layout.review_benefit_info_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewBenefitsBinding>inflateInternal(inflater, R.layout.review_benefit_info_dialog_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ReviewBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from review_benefit_info_dialog_layout.
    return (ReviewBenefitsBinding)bind(component, view, R.layout.review_benefit_info_dialog_layout);
  }
}
