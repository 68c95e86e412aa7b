/*
 * Binds the review-registry screen to a ReviewViewModel. Five LiveData values drive the star
 * images, the point-validation text, the product include and the states of two CountCheckBinding
 * includes, and star clicks go back to the view model. mDirtyFlags uses one bit per source: 1
 * rating, 2 photo validation, 8 point validation, 16 write validation, 32 product state, 256 view
 * model and 512 full rebind, with 4, 64 and 128 marking the included bindings. Change callbacks
 * and setters set bits under the object lock. executeBindings takes and clears them, re-reads only
 * the LiveData whose mask matches, then runs the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;
import com.evvivan.ads.input.ADSTextArea;
import com.evvivan.view.activity.mypage.review.ReviewViewModel;
import com.evvivan.view.widget.common.GuideLayout;

import app.binding.ImageBindingAdapters;
import callback.ReviewClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import review.ui.OrderItemUiState;

public class ReviewRegistryBinding extends ReviewWriteBinding implements ReviewClickListener.RatingClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
   /**
    * Maps each view id outside the include slots to its index in the array that mapBindings fills;
    * the private constructor reads those indexes back one by one.
    */
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final ConstraintLayout mboundView0;
   /**
    * One listener per star, each created with its star number as the source id that
    * _internalCallbackOnClick switches on.
    */
   private final OnClickListener mCallback5;
   private final OnClickListener mCallback3;
   private final OnClickListener mCallback1;
   private final OnClickListener mCallback4;
   private final OnClickListener mCallback2;

   static {
      // Slot 1 hosts three includes at binding slots 9 to 11. Slots 10 and 11 reuse the same
      // validation layout, so they become two separate CountCheckBinding instances.
      sIncludes.setIncludes(1, new String[]{"review_registry_product_layout", "review_validation_item", "review_validation_item"}, new int[]{9, 10, 11}, new int[]{R.layout.review_registry_product_layout, R.layout.review_validation_item, R.layout.review_validation_item});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.closebar, 8);
      sViewsWithIds.put(R.id.back_view_sv, 12);
      sViewsWithIds.put(R.id.rating_title, 13);
      sViewsWithIds.put(R.id.criteria_rv, 14);
      sViewsWithIds.put(R.id.add_photo_layout, 15);
      sViewsWithIds.put(R.id.write_title, 16);
      sViewsWithIds.put(R.id.review_benefit_info_iv, 17);
      sViewsWithIds.put(R.id.review_text_area, 18);
      sViewsWithIds.put(R.id.guide_layout, 19);
      sViewsWithIds.put(R.id.register_btn, 20);
   }

   public ReviewRegistryBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the inflated tree once and returns 21 slots: root at 0, the container at
      // 1, tagged views at 2 to 7, the id views listed above, and the three includes at 9 to 11.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
   }

   private ReviewRegistryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 8 is the local field count, one per onFieldChange case. The close bar is wrapped with
      // CloseBarBinding.bind only when its view was found; otherwise that field is null.
      super(bindingComponent, root, 8, (FragmentContainerView)bindings[15], (NestedScrollView)bindings[12], bindings[8] != null ? CloseBarBinding.bind((View)bindings[8]) : null, (ConstraintLayout)bindings[1], (RecyclerView)bindings[14], (GuideLayout)bindings[19], (CountCheckBinding)bindings[11], (TextView)bindings[7], (ReviewRegistryProductLayoutBinding)bindings[9], (ImageView)bindings[2], (ImageView)bindings[3], (ImageView)bindings[4], (ImageView)bindings[5], (ImageView)bindings[6], (TextView)bindings[13], (Button)bindings[20], (ImageView)bindings[17], (ADSTextArea)bindings[18], (TextView)bindings[16], (CountCheckBinding)bindings[10]);
      // All bits set so hasPendingBindings is true even before invalidateAll narrows the flags to
      // the full-rebind bit.
      this.mDirtyFlags = -1L;
      // Clears the binding tag the layout placed on each view that mapBindings has now resolved.
      this.container.setTag((Object)null);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.setContainedBinding(this.photoValidation);
      this.pointValidation.setTag((Object)null);
      this.setContainedBinding(this.productLayout);
      // Each star view carries its number as a string tag, and every callback passes the clicked
      // view itself to clickRating, so the clicked star arrives with its number in its tag.
      this.rating1Iv.setTag("1");
      this.rating2Iv.setTag("2");
      this.rating3Iv.setTag("3");
      this.rating4Iv.setTag("4");
      this.rating5Iv.setTag("5");
      this.setContainedBinding(this.writeValidation);
      this.setRootTag(root);
      // Listeners are built once here but attached only in executeBindings when the full-rebind
      // bit 512 is set.
      this.mCallback5 = new ReviewClickListener(this, 5);
      this.mCallback3 = new ReviewClickListener(this, 3);
      this.mCallback1 = new ReviewClickListener(this, 1);
      this.mCallback4 = new ReviewClickListener(this, 4);
      this.mCallback2 = new ReviewClickListener(this, 2);
      this.invalidateAll();
   }

   // Every rating star forwards its click to the view model.
   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      // sourceId is the number given to ReviewClickListener in the constructor, so 1 to 5; other
      // ids fall through, and with no view model set a click is dropped.
      switch(sourceId) {
      case 1:
         ReviewViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.clickRating(callbackArg_0);
         }
         break;
      case 2:
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.clickRating(callbackArg_0);
         }
         break;
      case 3:
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.clickRating(callbackArg_0);
         }
         break;
      case 4:
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.clickRating(callbackArg_0);
         }
         break;
      case 5:
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.clickRating(callbackArg_0);
         }
      }

   }

   @Override
   public boolean hasPendingBindings() {
      // Own bits are read under the lock; the includes are then asked in turn, and the first one
      // with pending work ends the check.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.productLayout.hasPendingBindings()) {
         return true;
      } else if (this.writeValidation.hasPendingBindings()) {
         return true;
      } else {
         return this.photoValidation.hasPendingBindings();
      }
   }

   @Override
   protected void executeBindings() {
      long flags;
      // Take and clear the flags in one locked step, so a change arriving while views are updated
      // sets a fresh bit for the next pass instead of being lost.
      synchronized(this) {
         flags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ReviewViewModel viewModel = this.viewModel;
      Integer viewModelRatingGetValue = null;
      OrderItemUiState viewModelProductUiStateGetValue = null;
      boolean viewModelPhotoValidationGetValue = false;
      String viewModelPointValidationGetValue = null;
      boolean viewModelWriteValidationGetValue = false;
      // 827 is the union of the five LiveData masks, and each mask is that source's bit plus 256
      // and 512. Example: only the rating LiveData changed, so flags is 1; 1 & 827 and 1 & 769 are
      // non-zero, every other mask gives 0, and only the stars are redrawn.
      if ((flags & 827L) != 0L) {
         LiveData liveData;
         if ((flags & 769L) != 0L) {
            if (viewModel != null) {
               liveData = viewModel.getRating();
            } else {
               liveData = null;
            }

            // Moves observation to the current LiveData, or stops it when null; the id 0 comes
            // back as localFieldId in onFieldChange.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
               viewModelRatingGetValue = (Integer)liveData.getValue();
            }
         }

         if ((flags & 770L) != 0L) {
            if (viewModel != null) {
               liveData = viewModel.isPhotoValidation();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(1, liveData);
            // safeUnbox turns a missing LiveData or a null value into false.
            viewModelPhotoValidationGetValue = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
         }

         if ((flags & 776L) != 0L) {
            if (viewModel != null) {
               liveData = viewModel.getPointValidation();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(3, liveData);
            if (liveData != null) {
               viewModelPointValidationGetValue = (String)liveData.getValue();
            }
         }

         if ((flags & 784L) != 0L) {
            if (viewModel != null) {
               liveData = viewModel.isWriteValidation();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(4, liveData);
            viewModelWriteValidationGetValue = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
         }

         if ((flags & 800L) != 0L) {
            if (viewModel != null) {
               liveData = viewModel.getProductUiState();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(5, liveData);
            if (liveData != null) {
               viewModelProductUiStateGetValue = (OrderItemUiState)liveData.getValue();
            }
         }
      }

      if ((flags & 770L) != 0L) {
         this.photoValidation.setState(viewModelPhotoValidationGetValue);
      }

      // Bit 512 is set only by invalidateAll, so the photo title and the star listeners are
      // applied on the first pass and on later full rebinds, not when the view model is swapped.
      if ((flags & 512L) != 0L) {
         this.photoValidation.setTitle(this.getRoot().getResources().getString(R.string.review_registry_binding_0170));
         this.rating1Iv.setOnClickListener(this.mCallback1);
         this.rating2Iv.setOnClickListener(this.mCallback2);
         this.rating3Iv.setOnClickListener(this.mCallback3);
         this.rating4Iv.setOnClickListener(this.mCallback4);
         this.rating5Iv.setOnClickListener(this.mCallback5);
      }

      if ((flags & 776L) != 0L) {
         TextViewBindingAdapter.setText(this.pointValidation, viewModelPointValidationGetValue);
      }

      if ((flags & 800L) != 0L) {
         this.productLayout.setProductUiState(viewModelProductUiStateGetValue);
      }

      // Each star gets the same rating value along with its own view.
      if ((flags & 769L) != 0L) {
         ImageBindingAdapters.setRating(this.rating1Iv, viewModelRatingGetValue);
         ImageBindingAdapters.setRating(this.rating2Iv, viewModelRatingGetValue);
         ImageBindingAdapters.setRating(this.rating3Iv, viewModelRatingGetValue);
         ImageBindingAdapters.setRating(this.rating4Iv, viewModelRatingGetValue);
         ImageBindingAdapters.setRating(this.rating5Iv, viewModelRatingGetValue);
      }

      if ((flags & 784L) != 0L) {
         this.writeValidation.setState(viewModelWriteValidationGetValue);
      }

      // Included bindings run on every pass, even when none of this binding's bits were set.
      ViewDataBinding.executeBindingsOn(this.productLayout);
      ViewDataBinding.executeBindingsOn(this.writeValidation);
      ViewDataBinding.executeBindingsOn(this.photoValidation);
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs: 512 appears in every mask in executeBindings, so one full pass
         // covers all sources regardless of earlier bits.
         this.mDirtyFlags = 512L;
      }

      this.productLayout.invalidateAll();
      this.writeValidation.invalidateAll();
      this.photoValidation.invalidateAll();
      this.requestRebind();
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Passed to each include so their LiveData observers follow the same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.productLayout.setLifecycleOwner(lifecycleOwner);
      this.writeValidation.setLifecycleOwner(lifecycleOwner);
      this.photoValidation.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // 68 is the only variable id accepted and is routed to setViewModel; any other id returns
      // false with nothing stored.
      if (68 != variableId) {
         variableSet = false;
      } else {
         this.setViewModel((ReviewViewModel)variable);
      }

      return variableSet;
   }

   @Override
   public void setViewModel(ReviewViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // 256 is in all five LiveData masks, so the next pass re-reads and re-registers every
         // LiveData from the new view model, or unregisters them when it is null.
         this.mDirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId 0, 1, 3, 4 and 5 are the ids given to updateLiveDataRegistration; 2, 6 and 7
      // map to the included bindings.
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelRating((LiveData)object, fieldId);
      case 1:
         return this.onChangeViewModelPhotoValidation((LiveData)object, fieldId);
      case 2:
         return this.onChangeWriteValidation((CountCheckBinding)object, fieldId);
      case 3:
         return this.onChangeViewModelPointValidation((LiveData)object, fieldId);
      case 4:
         return this.onChangeViewModelWriteValidation((LiveData)object, fieldId);
      case 5:
         return this.onChangeViewModelProductUiState((LiveData)object, fieldId);
      case 6:
         return this.onChangeProductLayout((ReviewRegistryProductLayoutBinding)object, fieldId);
      case 7:
         return this.onChangePhotoValidation((CountCheckBinding)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeWriteValidation(CountCheckBinding writeValidation, int flags) {
      // Only fieldId 0, a whole-object change, marks the include dirty; any other field id is
      // ignored. Bit 4 is in no executeBindings mask, so it only keeps hasPendingBindings true
      // until the next pass.
      if (flags != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
   }

   private boolean onChangeViewModelPhotoValidation(LiveData viewModel, int flags) {
      // A value change on the photo-validation LiveData sets bit 2, selected by mask 770 in
      // executeBindings.
      if (flags != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
   }

   private boolean onChangeViewModelWriteValidation(LiveData viewModel, int flags) {
      // Bit 16 feeds mask 784, which refreshes the write-validation include's state.
      if (flags != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      }
   }

   private boolean onChangeViewModelPointValidation(LiveData viewModel, int flags) {
      // Bit 8 feeds mask 776, which rewrites the point-validation text.
      if (flags != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
   }

   private boolean onChangeViewModelProductUiState(LiveData viewModel, int flags) {
      // Bit 32 feeds mask 800, which pushes a new product state into the product include.
      if (flags != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      }
   }

   private boolean onChangeViewModelRating(LiveData viewModel, int flags) {
      // Bit 1 feeds mask 769, which redraws all five stars.
      if (flags != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   private boolean onChangeProductLayout(ReviewRegistryProductLayoutBinding productLayout, int flags) {
      // Bit 64, like 4 and 128, lies outside every executeBindings mask and only marks the binding
      // as pending.
      if (flags != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 64L;
            return true;
         }
      }
   }

   private boolean onChangePhotoValidation(CountCheckBinding photoValidation, int flags) {
      // Bit 128 marks the photo-validation include as changed.
      if (flags != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 128L;
            return true;
         }
      }
   }
}
