/*
 * Binds a filter screen's brand list. A FilterViewModel supplies a LiveData of brand items, which
 * is observed and handed to the RecyclerView through DataBindingAdapters.setFilterBrandItems.
 * setViewModel and a whole-value LiveData change each set a bit in dirtyFlags, and a rebind
 * follows. executeBindings then takes and clears the flags under the lock, re-reads brandItems
 * from the current view model, re-registers the observer on local field 0 and passes the LiveData
 * to the adapter. The app bar, search layout and keyword layout are bound only by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.DataBindingAdapters;

import com.evvivan.model.filter.FilterViewModel;

import java.util.ArrayList;

public class FilterBindingImpl extends FilterBrandFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // Values are slots in the bindings array; slots 0 and 1 are taken by the root and the
        // RecyclerView, so the id-only views take 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_header_container, 2);
        sViewsWithIds.put(R.id.search_layout, 3);
        sViewsWithIds.put(R.id.keywordLayout, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundCl;
    // bit 0: viewModel.brandItems, bit 2: viewModel, bit 3: full rebind
    private long dirtyFlags = -1;

    public FilterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    private FilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the observed brandItems LiveData. The cast arguments
        // follow the superclass parameter order, not the index order.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (com.evvivan.view.widget.common.SearchInputLayout) bindings[3]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.filterRv.setTag(null);
        this.boundCl = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces a full pass: it lies inside the 0xd mask tested in executeBindings,
                // so brandItems is re-read even if no view model change was recorded.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false only for ids other than the two handled here, letting a caller tell
            // whether the variable applied.
            if (BR.updatePosition == variableId) {
                setUpdatePosition((java.lang.Integer) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((FilterViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUpdatePosition(int UpdatePosition) {
        this.mUpdatePosition = UpdatePosition;
    }
    @Override
    public void setViewModel(@Nullable FilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed; notifyPropertyChanged tells observers of
            // this binding, and requestRebind schedules executeBindings.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeBrandItems(LiveData BrandItems, int fieldId) {
        // Only a whole-value change (BR._all) counts: it sets bit 0x1 and returns true so a rebind
        // is scheduled. Any other field id is ignored.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterViewModel mViewModel = this.mViewModel;
        LiveData brandItems = null;
        // 0xd is 0x1 | 0x4 | 0x8, meaning a brandItems change, a new view model or a full rebind.
        // Example: after setViewModel alone the flags are 0x4; 0x4 & 0xd = 0x4, so the branch
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (mViewModel != null) {
                    // read viewModel.brandItems
                    brandItems = mViewModel.getBrandItems();
                }
            // Runs even when brandItems is null, so a previously observed LiveData is unregistered
            // when the view model is cleared or returns none. A non-null one is observed as local
            // field 0.
            updateLiveDataRegistration(0, brandItems);


            if (brandItems != null) {
                // read viewModel.brandItems.getValue()
                ArrayList brandItemsGetValue = (ArrayList) brandItems.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the LiveData itself, possibly null, rather than its current value.
            DataBindingAdapters.setFilterBrandItems(this.filterRv, brandItems);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the brandItems LiveData registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeBrandItems((LiveData) object, fieldId);
        }
        return false;
    }
}
