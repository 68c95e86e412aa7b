/*
 * Connects a filter view model's category list to a RecyclerView through the data-binding runtime.
 * setViewModel stores the model and marks it dirty. executeBindings then re-reads the model's
 * categoryItems LiveData, re-registers the observer on local field 0, and passes that LiveData to
 * a binding adapter that fills the list. When the LiveData emits, onFieldChange sets flag 0x1 and
 * another pass follows. Dirty-flag reads and writes happen under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.DataBindingAdapters;
import com.evvivan.R;

public class FilterCategoryBindingImpl extends FilterListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only contain_layout is found by id, and it is stored at slot 2. Slot 0 is the root and
        // slot 1 the RecyclerView, which gives the three slots passed to mapBindings.
        sViewsWithIds.put(R.id.contain_layout, 2);
    }

    public FilterCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single LiveData observed at index 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.firstRv.setTag(null);
        // initialize
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 has no expression of its own; it only makes the 0x7 test in
                // executeBindings pass on the first run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the cast throws ClassCastException for a value of
        // another type. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.evvivan.model.filter.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvivan.model.filter.FilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryItems((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryItems(androidx.lifecycle.LiveData ViewModelCategoryItems, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty; returning true makes the
        // runtime request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. Changes that arrive during this pass
        // then set fresh bits and trigger a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelCategoryItems = null;
        com.evvivan.model.filter.FilterViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.categoryItems
                    viewModelCategoryItems = viewModel.getCategoryItems();
                }
                // With no view model this passes null, which drops the previous LiveData observer,
                // so a replaced model stops driving this view.
                updateLiveDataRegistration(0, viewModelCategoryItems);


                if (viewModelCategoryItems != null) {
                    // read viewModel.categoryItems.getValue()
                    java.util.ArrayList viewModelCategoryItemsGetValue = (java.util.ArrayList) viewModelCategoryItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter receives the LiveData object itself, possibly null, not its current
            // value.
            DataBindingAdapters.setFilterCategoryItems(this.firstRv, viewModelCategoryItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
