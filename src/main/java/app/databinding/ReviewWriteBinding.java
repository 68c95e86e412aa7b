/*
 * Abstract data-binding class for the review_registry_activity layout. It holds the review-writing
 * views: a scroll view, a close bar, a photo fragment container, a criteria list, five rating
 * icons, a text area, validation includes and a register button. It also carries one variable, a
 * ReviewViewModel, set through the abstract setViewModel and read back from the protected field.
 * Every inflate and bind overload goes through ViewDataBinding with the review_registry_activity
 * layout id, and the non-deprecated ones pass a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;
import com.evvivan.ads.input.ADSTextArea;
import com.evvivan.view.activity.mypage.review.ReviewViewModel;
import com.evvivan.view.widget.common.GuideLayout;

public abstract class ReviewWriteBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView addPhotoLayout;

  @NonNull
  public final NestedScrollView backViewSv;

  /**
   * Binding of an included close bar layout, not a view.
   */
  @NonNull
  public final CloseBarBinding closebar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView criteriaRv;

  @NonNull
  public final GuideLayout guideLayout;

  /**
   * photoValidation and writeValidation are two separate includes of the same CountCheckBinding
   * type, one for the photo count and one for the written text.
   */
  @NonNull
  public final CountCheckBinding photoValidation;

  @NonNull
  public final TextView pointValidation;

  /**
   * The product section is an included layout, held as its binding.
   */
  @NonNull
  public final ReviewRegistryProductLayoutBinding productLayout;

  /**
   * The five rating icons are separate fields from rating1Iv to rating5Iv, not a list, so any code
   * that walks them must name each one.
   */
  @NonNull
  public final ImageView rating1Iv;

  @NonNull
  public final ImageView rating2Iv;

  @NonNull
  public final ImageView rating3Iv;

  @NonNull
  public final ImageView rating4Iv;

  @NonNull
  public final ImageView rating5Iv;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final ImageView reviewBenefitInfoIv;

  /**
   * A custom text area type from the ADS input package; the binding holds it directly as that
   * type.
   */
  @NonNull
  public final ADSTextArea reviewTextArea;

  @NonNull
  public final TextView writeTitle;

  @NonNull
  public final CountCheckBinding writeValidation;

  /**
   * Backing field for the bound view model. It is null until setViewModel stores a value.
   */
  protected ReviewViewModel viewModel;

  protected ReviewWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView addPhotoLayout, NestedScrollView backViewSv, CloseBarBinding closebar,
      ConstraintLayout container, RecyclerView criteriaRv, GuideLayout guideLayout,
      CountCheckBinding photoValidation, TextView pointValidation,
      ReviewRegistryProductLayoutBinding productLayout, ImageView rating1Iv, ImageView rating2Iv,
      ImageView rating3Iv, ImageView rating4Iv, ImageView rating5Iv, TextView ratingTitle,
      Button registerBtn, ImageView reviewBenefitInfoIv, ADSTextArea reviewTextArea,
      TextView writeTitle, CountCheckBinding writeValidation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoLayout = addPhotoLayout;
    this.backViewSv = backViewSv;
    this.closebar = closebar;
    this.container = container;
    this.criteriaRv = criteriaRv;
    this.guideLayout = guideLayout;
    this.photoValidation = photoValidation;
    this.pointValidation = pointValidation;
    this.productLayout = productLayout;
    this.rating1Iv = rating1Iv;
    this.rating2Iv = rating2Iv;
    this.rating3Iv = rating3Iv;
    this.rating4Iv = rating4Iv;
    this.rating5Iv = rating5Iv;
    this.ratingTitle = ratingTitle;
    this.registerBtn = registerBtn;
    this.reviewBenefitInfoIv = reviewBenefitInfoIv;
    this.reviewTextArea = reviewTextArea;
    this.writeTitle = writeTitle;
    this.writeValidation = writeValidation;
  }

  /**
   * Implemented by the concrete subclass, which decides how the new view model reaches the
   * layout's expressions.
   */
  public abstract void setViewModel(@Nullable ReviewViewModel viewModel);

  @Nullable
  public ReviewViewModel getViewModel() {
    // Returns the last stored view model without checking it, so it can be null.
    return viewModel;
  }

  @NonNull
  public static ReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated Use inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @NonNull
  @Deprecated
  public static ReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The flag is passed through, so attaching to root happens inside ViewDataBinding and not
    // through a separate addView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_registry_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewWriteBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * @deprecated Use inflate(LayoutInflater) instead
   */
  @NonNull
  @Deprecated
  public static ReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: the caller gets an unattached root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_registry_activity, null, false, component);
  }

  public static ReviewWriteBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * @deprecated Use bind(View) instead
   */
  @Deprecated
  public static ReviewWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that ViewDataBinding returns a ReviewWriteBinding for
    // review_registry_activity.
    return (ReviewWriteBinding)ViewDataBinding.bind(component, view, R.layout.review_registry_activity);
  }
}
