/*
 * Binds the review_ready_header_item layout and holds one bound value, the maximum benefit point
 * as a String. Its view fields are a ShadowView container, two max-point text views, a guide text,
 * an info ImageView and a plain View named guideLine. Instances come from the static bind or
 * inflate overloads. setMaxBenefitPoint is abstract, and getMaxBenefitPoint returns the stored
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.widget.common.ShadowView;

public abstract class ReviewReadyHeaderItemBinding extends ViewDataBinding {
   public final View guideLine;
   public final ShadowView maxPointContainer;
   public final TextView maxPointTitleTv;
   public final TextView maxPointTv;
   /**
    * Kept as a String, and this class does no number formatting on it; it is null until
    * setMaxBenefitPoint assigns it.
    */
   protected String maxBenefitPoint;
   public final ImageView reviewBenefitInfoIv;
   public final TextView reviewGuideTv;

   /**
    * Only views are constructor arguments; maxBenefitPoint is not among them and stays unset until
    * its setter runs.
    */
   protected ReviewReadyHeaderItemBinding(Object bindingComponent, View root, int localFieldCount, View guideLine, ShadowView maxPointContainer, TextView maxPointTitleTv, TextView maxPointTv, ImageView reviewBenefitInfoIv, TextView reviewGuideTv) {
      super(bindingComponent, root, localFieldCount);
      this.guideLine = guideLine;
      this.maxPointContainer = maxPointContainer;
      this.maxPointTitleTv = maxPointTitleTv;
      this.maxPointTv = maxPointTv;
      this.reviewBenefitInfoIv = reviewBenefitInfoIv;
      this.reviewGuideTv = reviewGuideTv;
   }

   public static ReviewReadyHeaderItemBinding bind(View view) {
      // The returned default component is discarded, and the call passes null.
      DataBindingUtil.getDefaultComponent();
      return bind(view, (Object)null);
   }

   @Deprecated
   public static ReviewReadyHeaderItemBinding bind(View view, Object component) {
      // view must root a tree inflated from review_ready_header_item for ViewDataBinding to
      // resolve this binding.
      return (ReviewReadyHeaderItemBinding)ViewDataBinding.bind(component, view, R.layout.review_ready_header_item);
   }

   public static ReviewReadyHeaderItemBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, (Object)null);
   }

   public static ReviewReadyHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, (Object)null);
   }

   @Deprecated
   public static ReviewReadyHeaderItemBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates with no parent and does not attach the result.
      return (ReviewReadyHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_ready_header_item, (ViewGroup)null, false, component);
   }

   @Deprecated
   public static ReviewReadyHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (ReviewReadyHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_ready_header_item, root, attachToRoot, component);
   }

   public String getMaxBenefitPoint() {
      return this.maxBenefitPoint;
   }

   public abstract void setMaxBenefitPoint(String maxBenefitPoint);
}
