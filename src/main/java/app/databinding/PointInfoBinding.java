/*
 * Abstract data-binding base for the mypoint_header_item layout, holding eleven view references
 * and one PointUserInfo variable. Subclasses receive the views through the constructor and must
 * implement setInfo. getInfo returns whatever the protected info field holds, and only subclasses
 * assign it. Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or bind
 * with a null component and this layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.evvivan.R;
import com.evvivan.model.PointUserInfo;

public abstract class PointInfoBinding extends androidx.databinding.ViewDataBinding {

  public final ImageView arrowIv;
  public final Barrier barrier;
  public final View divider;
  public final LinearLayout guideContainer;
  public final TextView guideTitleTv;
  public final TextView nameTv;
  public final ImageView notiTv;
  public final TextView pTv;
  public final TextView pointTv;
  public final TextView usedTitleTv;
  public final TextView usedValueTv;
  /**
   * Null until a subclass sets it. getInfo returns it unchanged.
   */
  protected PointUserInfo info;
  protected PointInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView arrowIv, Barrier barrier, View divider, LinearLayout guideContainer
      , TextView guideTitleTv, TextView nameTv, ImageView notiTv, TextView pTv, TextView pointTv
      , TextView usedTitleTv, TextView usedValueTv) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.barrier = barrier;
    this.divider = divider;
    this.guideContainer = guideContainer;
    this.guideTitleTv = guideTitleTv;
    this.nameTv = nameTv;
    this.notiTv = notiTv;
    this.pTv = pTv;
    this.pointTv = pointTv;
    this.usedTitleTv = usedTitleTv;
    this.usedValueTv = usedValueTv;
  }
  public abstract void setInfo(@androidx.annotation.Nullable PointUserInfo info);
  @androidx.annotation.Nullable
  public PointUserInfo getInfo() {
    return info;
  }
  /**
   * Inflates mypoint_header_item into root, attaching only when attachToRoot is true, and passes
   * no binding component.
   */
  @androidx.annotation.NonNull
  public static PointInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static PointInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // inflateInternal inflates by layout id and returns the binding object that data binding
    // creates for that layout.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.mypoint_header_item, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates without a parent, so the root is unattached and has no container layout params.
   */
  @androidx.annotation.NonNull
  public static PointInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static PointInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.mypoint_header_item, null, false, bindingComponent);
  }
  @androidx.annotation.NonNull
  public static PointInfoBinding bind(@androidx.annotation.NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  /**
   * Returns the binding that ViewDataBinding.bind produces for an inflated view of
   * mypoint_header_item, cast to this type. The result is annotated as possibly null.
   */
  @androidx.annotation.Nullable
  @Deprecated
  public static PointInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    return (PointInfoBinding)bind(bindingComponent, view, R.layout.mypoint_header_item);
  }
}
