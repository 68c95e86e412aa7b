/*
 * Abstract data-binding base for the old_review_photo_guide_layout layout. It holds the layout's
 * views: three photo ImageViews with matching title TextViews, plus a title, a subtitle and two
 * Barriers. It also holds one variable, guides, of type PhotographyGuidesUiState. Subclasses
 * implement setGuides, and getGuides returns the guides field as it stands. The static inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or bind with this layout id,
 * passing a null component unless the deprecated overloads supply one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import review.ui.PhotographyGuidesUiState;

public abstract class PhotoTitleBinding extends ViewDataBinding {
  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final ImageView photoIv01;

  @NonNull
  public final ImageView photoIv02;

  @NonNull
  public final ImageView photoIv03;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTv01;

  @NonNull
  public final TextView titleTv02;

  @NonNull
  public final TextView titleTv03;

  /**
   * Backing value of the guides variable. It is protected so the concrete subclass can write it,
   * and it is null until something does.
   */
  protected PhotographyGuidesUiState guides;

  protected PhotoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier imageBarrier, ImageView photoIv01, ImageView photoIv02, ImageView photoIv03,
      TextView subTitleTv, Barrier titleBarrier, TextView titleTv, TextView titleTv01,
      TextView titleTv02, TextView titleTv03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBarrier = imageBarrier;
    this.photoIv01 = photoIv01;
    this.photoIv02 = photoIv02;
    this.photoIv03 = photoIv03;
    this.subTitleTv = subTitleTv;
    this.titleBarrier = titleBarrier;
    this.titleTv = titleTv;
    this.titleTv01 = titleTv01;
    this.titleTv02 = titleTv02;
    this.titleTv03 = titleTv03;
  }

  /**
   * Declared here and implemented by the concrete binding for this layout, which decides how the
   * views are refreshed.
   */
  public abstract void setGuides(@Nullable PhotographyGuidesUiState guides);

  @Nullable
  public PhotographyGuidesUiState getGuides() {
    return guides;
  }

  @NonNull
  public static PhotoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PhotoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.old_review_photo_guide_layout, null, false, component);
  }

  @NonNull
  public static PhotoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static PhotoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.old_review_photo_guide_layout, parent, attachToParent, component);
  }

  public static PhotoTitleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PhotoTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if the view's layout maps to a different binding class.
    return (PhotoTitleBinding)bind(component, view, R.layout.old_review_photo_guide_layout);
  }
}
