/*
 * Gives typed access to a benefit list layout. It exposes two of the layout's views and holds two
 * binding variables: a title string and a list of benefit UI states. Static factories either bind
 * an existing view or inflate the layout. The one- and three-argument factories fetch the default
 * binding component, discard it, and pass a null component to the deprecated overloads, which do
 * the binding against the single layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import java.util.List;

import review.ui.BenefitUiState;

public abstract class BenefitListBinding extends ViewDataBinding {
   public final BenefitInfoTitleItemBinding benefitInfoTitle;

   /**
    * Stored as a raw List but returned by getBenefits typed as a list of BenefitUiState; it is
    * written through setBenefits.
    */
   protected List benefits;

   protected String benefitTitle;

   public final TextView benefitTitleTv;

   protected BenefitListBinding(Object bindingComponent, View root, int localFieldCount, BenefitInfoTitleItemBinding benefitInfoTitle, TextView benefitTitleTv) {
      super(bindingComponent, root, localFieldCount);
      this.benefitInfoTitle = benefitInfoTitle;
      this.benefitTitleTv = benefitTitleTv;
   }

   public static BenefitListBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, (Object)null);
   }

   public static BenefitListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, (Object)null);
   }

   public String getBenefitTitle() {
      return this.benefitTitle;
   }

   public List<BenefitUiState> getBenefits() {
      return this.benefits;
   }

   @Deprecated
   public static BenefitListBinding bind(View view, Object bindingComponent) {
      // The one-argument bind lands here with a null component; the layout id tells the framework
      // which concrete binding to build for this view.
      return (BenefitListBinding)bind(bindingComponent, view, R.layout.review_benefit_info_container_layout);
   }

   @Deprecated
   public static BenefitListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      // When parent is non-null it supplies layout params for the inflated root even if
      // attachToParent is false.
      return (BenefitListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_benefit_info_container_layout, parent, attachToParent, bindingComponent);
   }

   public static BenefitListBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, (Object)null);
   }

   @Deprecated
   public static BenefitListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      return (BenefitListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_benefit_info_container_layout, (ViewGroup)null, false, bindingComponent);
   }

   /**
    * Both setters are abstract, so how a new value reaches the views is up to the concrete
    * subclass.
    */
   public abstract void setBenefitTitle(String benefitTitle);

   public abstract void setBenefits(List<BenefitUiState> benefits);
}
