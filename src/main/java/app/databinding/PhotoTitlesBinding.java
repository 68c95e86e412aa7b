/*
 * Gives typed access to the views of the review_photo_guide_layout layout: a main title and
 * subtitle, three numbered ImageViews, three numbered title TextViews, and two ConstraintLayout
 * Barriers. It also holds one PhotographyGuidesUiState variable called guides. The factory methods
 * that take no component pass DataBindingUtil's default to the overloads that give ViewDataBinding
 * the layout id. setGuides is abstract, so a subclass decides how the state reaches the views.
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

public abstract class PhotoTitlesBinding extends ViewDataBinding {
  /**
   * A Barrier draws nothing; it only gives other views an edge to align to. Changes through this
   * field and titleBarrier affect positioning, not content.
   */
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
   * Written by a subclass's setGuides and returned unchanged by getGuides. It is null until guides
   * are set.
   */
  protected PhotographyGuidesUiState mGuides;

  /**
   * Ten views arrive in alphabetical order of field name. Example: imageBarrier comes first and
   * titleTv03 comes last. Because same-typed views sit next to each other, a swap would compile
   * silently.
   */
  protected PhotoTitlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static PhotoTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoTitlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates review_photo_guide_layout and builds its binding in one step. When
    // attachToRoot is true, root receives the views.
    return ViewDataBinding.<PhotoTitlesBinding>inflateInternal(inflater, R.layout.review_photo_guide_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PhotoTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoTitlesBinding>inflateInternal(inflater, R.layout.review_photo_guide_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PhotoTitlesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view from review_photo_guide_layout, since the layout id picks the
    // binding that is built.
    return (PhotoTitlesBinding)bind(component, view, R.layout.review_photo_guide_layout);
  }

  public abstract void setGuides(@Nullable PhotographyGuidesUiState guides);

  @Nullable
  public PhotographyGuidesUiState getGuides() {
    return mGuides;
  }
}
