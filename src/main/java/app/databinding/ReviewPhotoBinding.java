/*
 * Gives typed access to a photo selection layout. It exposes album and photo option layouts, a
 * cancel text view and an included guide binding, and holds one variable for the photography guide
 * UI state. Static factories bind an existing view or inflate the layout. Those without a
 * component argument fetch the default component, discard it, and pass null to the deprecated
 * overloads, which bind against the layout resource. setGuides is abstract and left to a concrete
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import review.ui.PhotographyGuidesUiState;

public abstract class ReviewPhotoBinding extends ViewDataBinding {
   public final LinearLayout albumLayout;

   public final TextView cancelLayout;

   /**
    * Null until setGuides runs; getGuides returns whatever was last set.
    */
   protected PhotographyGuidesUiState guides;

   public final LinearLayout photoLayout;

   /**
    * Typed as PhotoTitleBinding, it gives access to the included guide layout's own views.
    */
   public final PhotoTitleBinding reviewPhotoGuide;

   protected ReviewPhotoBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout albumLayout, TextView cancelLayout, LinearLayout photoLayout, PhotoTitleBinding reviewPhotoGuide) {
      super(bindingComponent, root, localFieldCount);
      this.albumLayout = albumLayout;
      this.cancelLayout = cancelLayout;
      this.photoLayout = photoLayout;
      this.reviewPhotoGuide = reviewPhotoGuide;
   }

   public static ReviewPhotoBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, (Object)null);
   }

   public static ReviewPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, (Object)null);
   }

   public PhotographyGuidesUiState getGuides() {
      return this.guides;
   }

   @Deprecated
   public static ReviewPhotoBinding bind(View view, Object bindingComponent) {
      // The one-argument bind lands here with a null component and binds against the photo
      // selection layout resource.
      return (ReviewPhotoBinding)bind(bindingComponent, view, R.layout.old_select_photo_layout);
   }

   @Deprecated
   public static ReviewPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (ReviewPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.old_select_photo_layout, parent, attachToParent, bindingComponent);
   }

   public static ReviewPhotoBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, (Object)null);
   }

   @Deprecated
   public static ReviewPhotoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      // No parent and no attach, so the inflated root gets no layout params until a container adds
      // it.
      return (ReviewPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.old_select_photo_layout, (ViewGroup)null, false, bindingComponent);
   }

   public abstract void setGuides(PhotographyGuidesUiState guides);
}
