/*
 * Binds the photo guide screen and drives one included guide layout from a
 * PhotographyGuidesUiState. Setting guides marks bit 0x2. On the next pass the include is shown
 * when guides is non-null and hidden when it is null, and the same value is handed to the
 * include's own binding. Bit 0x4 is the full refresh, and 0x1 marks a change reported by the
 * include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ReviewPhotoGuideBinding extends ReviewPhotoBinding{
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	private static final SparseIntArray sparseIds;

	static {
		// Five slots: the root at 0, the included guide layout at 1, and the id-only views
		// rv_guide at 2, btn_skip at 3 and btn_start_shooting at 4.
		includedLayouts = new ViewDataBinding.IncludedLayouts(5);
		includedLayouts.setIncludes(0
			, new String[] {"old_review_photo_guide_layout"}
			, new int[] {1}
			, new int[] {R.layout.old_review_photo_guide_layout});
		sparseIds = new SparseIntArray();
		sparseIds.put(R.id.rv_guide, 2);
		sparseIds.put(R.id.btn_skip, 3);
		sparseIds.put(R.id.btn_start_shooting, 4);
	}

	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1l;

	public ReviewPhotoGuideBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIds));
	}

	private ReviewPhotoGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass parameter order differs from slot order: slot 3, then 4, then 2, then the
		// include at 1.
		super(bindingComponent, root, 1, (LinearLayout) bindings[3]
			, (TextView) bindings[4]
			, (LinearLayout) bindings[2]
			, (PhotoTitleBinding) bindings[1]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Only the root's tag is cleared; the id-only views were found without tags.
		this.rootLayout.setTag(null);
		// Makes this binding the include's container, so rebind requests from the include route
		// through here.
		setContainedBinding(this.reviewPhotoGuide);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only 0x4 remains, and it satisfies every 0x6 test in executeBindings.
				dirtyFlags = 4;
		}
		reviewPhotoGuide.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (reviewPhotoGuide.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any other id returns false, and a wrong class throws ClassCastException.
		if (BR.guides == variableId) {
			setGuides((review.ui.PhotographyGuidesUiState) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setGuides(review.ui.PhotographyGuidesUiState guides) {
		this.guides = guides;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.guides);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeReviewPhotoGuide((PhotoTitleBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeReviewPhotoGuide(PhotoTitleBinding ReviewPhotoGuide, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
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
		int guidesVisibility = 0;
		boolean guidesAny = false;
		review.ui.PhotographyGuidesUiState guides = this.guides;

		if ((dirtyFlags & 0x6L) != 0) {


			// guidesAny is only a null check, so any non-null state shows the include whatever its
			// content.
			if (guides != null) {
				// read guides != null
				guidesAny = true;
			}



			if ((dirtyFlags & 0x6L) != 0) {
				if (guidesAny) {
						// These bits change only the local copy, and no mask below tests them.
						dirtyFlags |= 0x10L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}
			// read guides != null ? View.VISIBLE  : View.GONE
			guidesVisibility = guidesAny ? View.VISIBLE : View.GONE;
		}
		// batch finished
		if ((dirtyFlags & 0x6L) != 0) {

			// Visibility is set on the include's root view first, and the state is then passed on
			// even when it is null.
			this.reviewPhotoGuide.getRoot().setVisibility(guidesVisibility);
			this.reviewPhotoGuide.setGuides(guides);
		}
		// Runs the include's pending bindings, including the guides just set, within this pass.
		ViewDataBinding.executeBindingsOn(reviewPhotoGuide);
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the include follows the same lifecycle owner.
		reviewPhotoGuide.setLifecycleOwner(lifecycleOwner);
	}
}
