/*
 * Gives typed access to the mypage_fragment layout. This covers the toolbar and app bar, a
 * NestedScrollView and the login area. It also covers nested bindings for member grade, four
 * StatItemBinding menu entries, eight ItemArrowTextBinding rows, two SingleTextItemBinding titles
 * and a TextOnlyBinding review bubble. Two bound values are held as well: a MyPageViewModel and a
 * Glide RequestManager. Instances come from the static bind or inflate overloads, all of which
 * reach ViewDataBinding with the mypage_fragment layout id. Both setters are abstract, and the
 * getters return protected fields that stay null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.fragment.mypage.MyPageViewModel;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.evvivan.view.widget.common.RemoteImageView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MyPageFragmentBinding extends ViewDataBinding {
   public final EvvivanToolbarLayout evvivanToolbar;
   public final AppBarLayout appBarLayout;
   public final View dividerServiceCenter;
   public final View dividerSetting;
   /**
    * Held as a binding value next to viewModel; it is null until setGlide assigns it.
    */
   protected com.bumptech.glide.RequestManager glide;
   /**
    * These fields are binding objects rather than views, so callers reach the views and variables
    * of each sub-layout through that nested binding.
    */
   public final MemberGradeBinding gradeLayout;
   public final ItemArrowTextBinding itemAlarmSetting;
   public final ItemArrowTextBinding itemAppVersion;
   public final ItemArrowTextBinding itemFAQ;
   public final ItemArrowTextBinding itemLicense;
   public final ItemArrowTextBinding itemLogout;
   public final ItemArrowTextBinding itemModifiedInfo;
   public final ItemArrowTextBinding itemQna;
   public final ItemArrowTextBinding itemTerms;
   public final ConstraintLayout loginLayout;
   public final TextView loginSubTv;
   public final TextView loginTv;
   public final StatItemBinding menuCoupon;
   public final StatItemBinding menuOrderList;
   public final StatItemBinding menuPoint;
   public final StatItemBinding menuReview;
   public final NestedScrollView nestedScrollView;
   public final RemoteImageView referralImageView;
   /**
    * A ConstraintLayout Barrier draws nothing itself; it only gives other views an edge to
    * constrain against, based on the views it references.
    */
   public final Barrier reviewBarrier;
   public final TextOnlyBinding reviewBubbleView;
   public final SingleTextItemBinding titleServiceCenter;
   public final SingleTextItemBinding titleSetting;
   public final Toolbar toolbar;
   protected MyPageViewModel viewModel;

   /**
    * Argument order must match what the caller passes. Many neighbouring arguments share a type,
    * such as the eight ItemArrowTextBinding rows or the four StatItemBinding menus, so a swap
    * compiles and silently wires the wrong row to a field.
    */
   protected MyPageFragmentBinding(Object bindingComponent, View root, int localFieldCount, EvvivanToolbarLayout evvivanToolbar, AppBarLayout appBarLayout, View dividerServiceCenter, View dividerSetting, MemberGradeBinding gradeLayout, ItemArrowTextBinding itemAlarmSetting, ItemArrowTextBinding itemAppVersion, ItemArrowTextBinding itemFAQ, ItemArrowTextBinding itemLicense, ItemArrowTextBinding itemLogout, ItemArrowTextBinding itemModifiedInfo, ItemArrowTextBinding itemQna, ItemArrowTextBinding itemTerms, ConstraintLayout loginLayout, TextView loginSubTv, TextView loginTv, StatItemBinding menuCoupon, StatItemBinding menuOrderList, StatItemBinding menuPoint, StatItemBinding menuReview, NestedScrollView nestedScrollView, RemoteImageView referralImageView, Barrier reviewBarrier, TextOnlyBinding reviewBubbleView, SingleTextItemBinding titleServiceCenter, SingleTextItemBinding titleSetting, Toolbar toolbar) {
      super(bindingComponent, root, localFieldCount);
      this.evvivanToolbar = evvivanToolbar;
      this.appBarLayout = appBarLayout;
      this.dividerServiceCenter = dividerServiceCenter;
      this.dividerSetting = dividerSetting;
      this.gradeLayout = gradeLayout;
      this.itemAlarmSetting = itemAlarmSetting;
      this.itemAppVersion = itemAppVersion;
      this.itemFAQ = itemFAQ;
      this.itemLicense = itemLicense;
      this.itemLogout = itemLogout;
      this.itemModifiedInfo = itemModifiedInfo;
      this.itemQna = itemQna;
      this.itemTerms = itemTerms;
      this.loginLayout = loginLayout;
      this.loginSubTv = loginSubTv;
      this.loginTv = loginTv;
      this.menuCoupon = menuCoupon;
      this.menuOrderList = menuOrderList;
      this.menuPoint = menuPoint;
      this.menuReview = menuReview;
      this.nestedScrollView = nestedScrollView;
      this.referralImageView = referralImageView;
      this.reviewBarrier = reviewBarrier;
      this.reviewBubbleView = reviewBubbleView;
      this.titleServiceCenter = titleServiceCenter;
      this.titleSetting = titleSetting;
      this.toolbar = toolbar;
   }

   public static MyPageFragmentBinding bind(View view) {
      // The result of getDefaultComponent is not passed on; the overload below receives null.
      DataBindingUtil.getDefaultComponent();
      return bind(view, (Object)null);
   }

   @Deprecated
   public static MyPageFragmentBinding bind(View view, Object component) {
      // view must be the root of an already inflated mypage_fragment tree; ViewDataBinding looks
      // up or creates the binding for that layout id.
      return (MyPageFragmentBinding)ViewDataBinding.bind(component, view, R.layout.mypage_fragment);
   }

   public static MyPageFragmentBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, (Object)null);
   }

   public static MyPageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // With attachToRoot false, root only supplies layout parameters and the inflated view is not
      // added to it.
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, (Object)null);
   }

   @Deprecated
   public static MyPageFragmentBinding inflate(LayoutInflater inflater, Object component) {
      return (MyPageFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mypage_fragment, (ViewGroup)null, false, component);
   }

   @Deprecated
   public static MyPageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (MyPageFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mypage_fragment, root, attachToRoot, component);
   }

   /**
    * Returns whatever setGlide last stored, or null before any call.
    */
   public com.bumptech.glide.RequestManager getGlide() {
      return this.glide;
   }

   public MyPageViewModel getViewModel() {
      return this.viewModel;
   }

   /**
    * Both setters are abstract, so how a new glide or viewModel value is stored and applied is
    * left to the implementing class.
    */
   public abstract void setGlide(com.bumptech.glide.RequestManager glide);

   public abstract void setViewModel(MyPageViewModel viewModel);
}
