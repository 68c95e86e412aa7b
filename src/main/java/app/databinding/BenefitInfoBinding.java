/*
 * Binds a benefit section in three parts: a title string goes into a TextView, a list of benefit
 * states goes into a LinearLayout through a binding adapter, and two fixed string resources go
 * into an included title row. Each setter stores its value, sets one dirty bit under the object
 * lock and requests a rebind. executeBindings later takes and clears the bits and updates only the
 * views whose bits are set, then runs the included row's pending work. The bits are 0x1 for an
 * included row change, 0x2 for the title, 0x4 for the benefits and 0x8 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BenefitBindingAdapters;

public class BenefitInfoBinding extends BenefitListBinding{
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	private static final SparseIntArray sparseIds;

	static {
		// Four slots in the mapped array. The include at slot 3 is declared under the root at
		// index 0.
		includedLayouts = new ViewDataBinding.IncludedLayouts(4);
		includedLayouts.setIncludes(0
			, new String[] {"benefit_info_title_item"}
			, new int[] {3}
			, new int[] {R.layout.benefit_info_title_item});
		sparseIds = null;
	}

	private final ConstraintLayout rootLayout;
	private final LinearLayout benefitList;
	private long dirtyFlags = -1l;

	public BenefitInfoBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the root once and fills the array: 0 is the root, 1 the title
		// TextView, 2 the benefit list and 3 the included title binding.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseIds));
	}

	private BenefitInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (BenefitInfoTitleItemBinding) bindings[3]
			, (TextView) bindings[1]
			);
		// Makes this binding the container of the included one, so rebind requests from the row go
		// through this binding.
		setContainedBinding(this.benefitInfoTitle);
		// Clears the tag that mapBindings used to find the view.
		this.benefitTitleTv.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.benefitList = (LinearLayout) bindings[2];
		this.benefitList.setTag(null);
		setRootTag(root);
		// Starts from the full-refresh bit, so the first executeBindings sets every view,
		// including the resource titles.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, leaving only 0x8. Every mask that executeBindings tests
				// includes 0x8.
				dirtyFlags = 8;
		}
		benefitInfoTitle.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (benefitInfoTitle.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.benefitTitle == variableId) {
			setBenefitTitle((java.lang.String) variable);
		}
		else if (BR.benefits == variableId) {
			// A wrong class throws ClassCastException; for the list, only the List type itself is
			// checked. Unknown ids return false.
			setBenefits((java.util.List<review.ui.BenefitUiState>) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setBenefitTitle(String benefitTitle) {
		this.benefitTitle = benefitTitle;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		// notifyPropertyChanged informs observers of this binding. requestRebind schedules
		// executeBindings instead of running it now.
		notifyPropertyChanged(BR.benefitTitle);
		super.requestRebind();
	}

	@Override
	public void setBenefits(java.util.List<review.ui.BenefitUiState> benefits) {
		this.benefits = benefits;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.benefits);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeBenefitInfoTitle((BenefitInfoTitleItemBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeBenefitInfoTitle(BenefitInfoTitleItemBinding BenefitInfoTitle, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					// No mask in executeBindings tests 0x1. The bit only makes hasPendingBindings
					// report true until the next pass.
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshots and clears the flags under the lock. A setter called during binding sets a
		// fresh bit and triggers another pass, so its change is not lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String benefitTitle = this.benefitTitle;
		java.lang.String benefitInfoLeftTitle = null;
		java.lang.String benefitInfoRightTitle = null;
		java.util.List<review.ui.BenefitUiState> benefits = this.benefits;

		if ((dirtyFlags & 0x8L) != 0) {



				// The resources are read only on a full refresh, because these titles depend on no
				// variable.
				benefitInfoLeftTitle = getRoot().getResources().getString(R.string.category_home_home);
				benefitInfoRightTitle = getRoot().getResources().getString(R.string.main_menu_store);
		}
		// batch finished
		if ((dirtyFlags & 0x8L) != 0) {

			this.benefitInfoTitle.setLeftTitle(benefitInfoLeftTitle);
			this.benefitInfoTitle.setRightTitle(benefitInfoRightTitle);
		}
		// 0xa combines the full-refresh and title bits. For example, after only setBenefits the
		// flags are 0x4, so this branch is skipped and only the list is rebuilt.
		if ((dirtyFlags & 0xaL) != 0) {

			TextViewBindingAdapter.setText(this.benefitTitleTv, benefitTitle);
		}
		if ((dirtyFlags & 0xcL) != 0) {

			BenefitBindingAdapters.addContents(this.benefitList, benefits);
		}
		// Runs the included row's pending bindings in this same pass, after its titles were set
		// above.
		ViewDataBinding.executeBindingsOn(benefitInfoTitle);
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included binding observes with the same lifecycle as this one.
		benefitInfoTitle.setLifecycleOwner(lifecycleOwner);
	}
}
