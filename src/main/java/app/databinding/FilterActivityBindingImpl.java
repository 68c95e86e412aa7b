/*
 * Connects a filter screen layout to a FilterViewModel: the model's all-count LiveData drives the
 * more-view button, and two tagged buttons forward clicks back to the model. Changes reach the
 * views through dirtyFlags bits: 0x1 when the LiveData value changes, 0x2 when a new model is set
 * and 0x4 from invalidateAll. Each change requests a rebind. executeBindings later consumes the
 * bits, re-reads and re-observes the LiveData, and sets the click listeners only when 0x4 is
 * present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.DataBindingAdapters;
import callback.ReviewClickListener;

import com.evvivan.R;
import com.evvivan.model.filter.FilterViewModel;
import com.evvivan.view.widget.common.FilterOptionsLayout;
import com.google.android.material.tabs.TabLayout;

public class FilterActivityBindingImpl extends FilterActivityBinding implements ReviewClickListener.RatingClickCallback {

	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Slots 1 and 2, the reset and more-view buttons, are absent here; mapBindings locates
		// them through their view tags, which the constructor then clears.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.close_i_btn, 3);
		sViewsWithIds.put(R.id.filter_tab, 4);
		sViewsWithIds.put(R.id.filter_view_pager, 5);
		sViewsWithIds.put(R.id.selected_options_layout, 6);
		sViewsWithIds.put(R.id.bottom_layout, 7);
	}
	// views
	private final ConstraintLayout rootLayout;
	/**
	 * Both listeners are built once in the constructor with this binding and a source id that
	 * _internalCallbackOnClick switches on, and are reused on every pass that assigns them.
	 */
	private final View.OnClickListener callback2;
	private final View.OnClickListener callback1;
	// runtime
	private long dirtyFlags = -1L;

	public FilterActivityBindingImpl(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, sViewsWithIds));
	}

	/**
	 * Only a BR._all notification, meaning the LiveData value changed, sets bit 0x1 and returns
	 * true so a rebind is scheduled; any other field id is ignored.
	 */
	private boolean onAllCountChanged(LiveData<Integer> AllCount, int fieldId) {
		switch (fieldId) {
			case BR._all: {
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		// viewModel
		FilterViewModel mViewModel = this.mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;



		// Source id 1 belongs to callback1 on the reset button and id 2 to callback2 on the
		// more-view button; with no view model set, a click does nothing.
		switch(sourceId) {
			case 1: {
				// viewModel != null
				viewModelJavaLangObjectNull = (mViewModel) != (null);
				if (viewModelJavaLangObjectNull) {




					mViewModel.clearFilterViewModel();
				}
				break;
			}
			case 2: {
				// viewModel != null
				viewModelJavaLangObjectNull = (mViewModel) != (null);
				if (viewModelJavaLangObjectNull) {




					mViewModel.applyFilterViewModel(callbackArg_0);
				}
				break;
			}
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Copying and clearing the flags under the lock means a change arriving during this pass
		// sets fresh bits and triggers another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Integer AllCountGetValue = null;
		int androidxDatabindingViewDataBindingSafeUnboxViewModelAllCount = 0;
		LiveData<Integer> viewModelAllCount = null;
		FilterViewModel mViewModel = this.mViewModel;
		boolean viewModelJavaLangObjectNull = false;

		// Any of the three bits reruns this block: a new model or an invalidation must re-fetch
		// the LiveData, and a value change must re-read it.
		if ((dirtyFlags & 0x7L) != 0) {

			viewModelJavaLangObjectNull = (mViewModel) != (null);
			if (viewModelJavaLangObjectNull) {




				viewModelAllCount = mViewModel.getAllCount();
			}

			// Slot 0 is the single observed field; passing null when there is no model drops the
			// previous observation.
			updateLiveDataRegistration(0, viewModelAllCount);


			if (viewModelAllCount != null) {


				AllCountGetValue = viewModelAllCount.getValue();



			}


			// safeUnbox turns a null value, from a missing model or an unset LiveData, into 0.
			androidxDatabindingViewDataBindingSafeUnboxViewModelAllCount = safeUnbox(AllCountGetValue);
		}
		// Only 0x4 reassigns listeners. Example: a LiveData update leaves the flags at 0x1, so 0x1
		// & 0x7 is nonzero and the count is refreshed, but 0x1 & 0x4 is 0 and the listeners stay
		// as they are.
		if ((dirtyFlags & 0x4L) != 0) {


			this.moreViewBtn.setOnClickListener(callback2);
			this.resetBtn.setOnClickListener(callback1);
		}
		if ((dirtyFlags & 0x7L) != 0) {


			DataBindingAdapters.setFilterAllCount(this.moreViewBtn, androidxDatabindingViewDataBindingSafeUnboxViewModelAllCount);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
				// Assigns rather than ORs, so the constructor's call replaces the initial -1 with
				// 0x4; that still passes the 0x7 test, so the first pass does everything.
				dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId,  Object variable) {
		boolean variableSet = true;
		// Any id other than BR.viewModel returns false, showing the caller that the variable was
		// not consumed.
		if (BR.viewModel == variableId) {
			setViewModel((FilterViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setViewModel(FilterViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Marks 0x2 so the next pass re-fetches the count LiveData from the new model.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onAllCountChanged((LiveData<Integer>) object, fieldId);
		}
		return false;
	}
	private FilterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 reserves one observable slot, which the all-count LiveData uses; the view
		// arguments are positional and must follow the superclass constructor's order.
		super(bindingComponent, root, 1
			, (ConstraintLayout) bindings[7]
			, (ImageButton) bindings[3]
			, (TabLayout) bindings[4]
			, (ViewPager2) bindings[5]
			, (Button) bindings[2]
			, (ImageButton) bindings[1]
			, (FilterOptionsLayout) bindings[6]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Clears the tags mapBindings used to find these buttons, leaving them as ordinary views.
		this.moreViewBtn.setTag(null);
		this.resetBtn.setTag(null);
		setRootTag(root);
		this.callback2 = new ReviewClickListener(this, 2);
		this.callback1 = new ReviewClickListener(this, 1);
		invalidateAll();
	}

}
