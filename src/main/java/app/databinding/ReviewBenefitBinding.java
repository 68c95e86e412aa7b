/*
 * Binds a review benefits screen inside a NestedScrollView. One ReviewBenefitsUiState supplies the
 * point and additional benefit lists, which are pushed into two included BenefitListBinding
 * layouts along with a title for each. Invalidation, the lifecycle owner and pending-binding
 * checks are forwarded to both included bindings. Dirty bit 0x1 marks a change reported by the
 * additional benefit layout, 0x2 a new state and 0x4 a full invalidation. executeBindings uses
 * these bits to pick which child values to set, then always runs the children's own pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import com.evvivan.R;

import review.ui.BenefitUiState;
import review.ui.ReviewBenefitsUiState;

public class ReviewBenefitBinding extends ReviewBenefitsBinding {

  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray sparseViewIds;

  static {
    includes = new ViewDataBinding.IncludedLayouts(4);
    // Both includes sit under the view in slot 1, the content layout, and reuse one layout
    // resource; they fill slots 2 and 3 of the four-slot array.
    includes.setIncludes(1, new String[] {"review_benefit_info_container_layout", "review_benefit_info_container_layout"}, new int[] {2, 3}, new int[] {R.layout.review_benefit_info_container_layout, R.layout.review_benefit_info_container_layout});
    sparseViewIds = null;
  }

  private long dirtyFlags = -1L;

  private final ConstraintLayout contentLayout;

  private final BenefitListBinding additionalBenefitLayout;

  public ReviewBenefitBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sparseViewIds));
  }

  private ReviewBenefitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 becomes the parent's benefitInfoLayout, and slot 0, the NestedScrollView root,
      // becomes container. The count of 1 allows one observed local field.
      super(bindingComponent, root, 1, (BenefitListBinding) bindings[2], (NestedScrollView) bindings[0]);
    // Marks the child as contained, so its rebind requests are routed through this binding.
    setContainedBinding(this.benefitInfoLayout);
    this.container.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
      this.additionalBenefitLayout = (BenefitListBinding) bindings[3];
    this.setContainedBinding(this.additionalBenefitLayout);
    setRootTag(root);
      invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The screen counts as pending if either included layout still has work, even when this
    // binding's own flags are clear.
    if (benefitInfoLayout.hasPendingBindings()) {
      return true;
    }
      if (additionalBenefitLayout.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 replaces any partial bits, since a full pass covers them. The children are
        // invalidated too, so their own views are redrawn.
        dirtyFlags = 0x4L;
    }
    benefitInfoLayout.invalidateAll();
      additionalBenefitLayout.invalidateAll();
      requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
    benefitInfoLayout.setLifecycleOwner(lifecycleOwner);
      additionalBenefitLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (BR.reviewBenefits == variableId) {
            setReviewBenefits((ReviewBenefitsUiState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setReviewBenefits(@Nullable ReviewBenefitsUiState ReviewBenefits) {
        this.mReviewBenefits = ReviewBenefits;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
      notifyPropertyChanged(BR.reviewBenefits);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
        // Local field 0 is handled as the additional benefit layout. A change reported for all its
        // properties sets bit 0x1, which matches neither mask below, so it only leads to the
        // children's pending bindings at the end of executeBindings.
        return onAdditionalBenefitLayoutChanged((BenefitListBinding) object, fieldId);
    }
    return false;
  }
    private boolean onAdditionalBenefitLayoutChanged(BenefitListBinding AdditionalBenefitLayout, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                    dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        List<BenefitUiState> additionalBenefitInfo = null;
        ReviewBenefitsUiState mReviewBenefits = this.mReviewBenefits;
        List<BenefitUiState> pointBenefitInfo = null;
        java.lang.String benefitInfoLayoutBenefitTitle = null;
        java.lang.String additionalBenefitLayoutBenefitTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null state, both lists stay null and null is still passed to each child's
                // setBenefits.
                if (mReviewBenefits != null) {
                    // read reviewBenefits.additionalBenefits
                    additionalBenefitInfo = mReviewBenefits.getAdditionalBenefits();
                    // read reviewBenefits.pointBenefits
                    pointBenefitInfo = mReviewBenefits.getPointBenefits();
        }
    }
        if ((dirtyFlags & 0x4L) != 0) {

            // The titles come only from string resources, so they are reread on a full
            // invalidation (0x4) and not when the state changes.
            benefitInfoLayoutBenefitTitle = getRoot().getResources().getString(R.string.review_benefit_binding_06db);

            additionalBenefitLayoutBenefitTitle = getRoot().getResources().getString(R.string.review_benefit_binding_0147);
    }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setReviewBenefits sets 0x2, which matches 0x6, so both lists are pushed
            // while the titles set earlier are left as they are.
            this.benefitInfoLayout.setBenefits(pointBenefitInfo);
            this.additionalBenefitLayout.setBenefits(additionalBenefitInfo);
    }
        if ((dirtyFlags & 0x4L) != 0) {

            this.benefitInfoLayout.setBenefitTitle(benefitInfoLayoutBenefitTitle);
            this.additionalBenefitLayout.setBenefitTitle(additionalBenefitLayoutBenefitTitle);
    }
        // Runs each child's pending bindings now, so the values set above reach their views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(benefitInfoLayout);
        ViewDataBinding.executeBindingsOn(additionalBenefitLayout);
  }
}
