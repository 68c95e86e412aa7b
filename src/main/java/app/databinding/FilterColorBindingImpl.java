/*
 * Binds a FilterViewModel's colour-item LiveData to the filterRv RecyclerView through
 * DataBindingAdapters.setFilterColorItems. mDirtyFlags is a bit set shared under a lock: bit 1
 * marks a LiveData value change, bit 2 a new view model, and bit 4 a full invalidation. Setters
 * and change callbacks set bits and request a rebind. executeBindings then takes and clears the
 * flags atomically and redoes the work only if any of the three bits is set. The LiveData is
 * observed as local field 0, so its changes come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DataBindingAdapters;

import com.evvivan.model.filter.FilterViewModel;

public class FilterColorBindingImpl extends FilterBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 1 = colorItems changed, 2 = view model replaced, 4 = invalidateAll. Guarded by
     * this object's monitor.
     */
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            // Any nonzero bit, from a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    protected void executeBindings() {
        long j;
        // The flags are copied and cleared in one locked step, so a bit set by another thread
        // after this point triggers a later rebind and is not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FilterViewModel filterViewModel = this.mViewModel;
        // The mask 7 covers all three dirty bits. For example, after only setViewModel, j is 2 and
        // j2 is 2, so the rebind runs.
        long j2 = j & 7;
        androidx.lifecycle.LiveData colorItems = null;
        if (j2 != 0) {
            if (filterViewModel != null) {
                colorItems = filterViewModel.getColorItems();
            }
            // Re-registers local field 0 with the current LiveData. Passing null when the view
            // model is null drops the previous observer.
            updateLiveDataRegistration(0,  colorItems);
            if (colorItems != null) {
                colorItems.getValue();
            }
        }
        if (j2 != 0) {
            // Receives null when there is no view model, so the adapter must handle a null
            // LiveData.
            DataBindingAdapters.setFilterColorItems(filterRv, colorItems);
        }
    }

    public FilterColorBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings finds the single bound view, and the private constructor takes it from slot
        // 0 as the RecyclerView.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FilterColorBindingImpl(DataBindingComponent component, View root, Object[] objArr) {
        super(component, root, 1, (RecyclerView) objArr[0]);
        // invalidateAll overwrites this value with 4 before any rebind can read it.
        this.mDirtyFlags = -1;
        this.filterRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than ORs, the flags with the full-invalidation bit. Any bit inside
            // the mask 7 is enough for executeBindings to rebind.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 68 is handled. Any other id returns false so the caller knows this
        // binding has no such variable.
        if (68 != variableId) {
            return false;
        }
        setViewModel((FilterViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(FilterViewModel viewModel) {
        // The field is written outside the lock, and only the dirty bit is set under it before the
        // rebind is requested.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the colour-item LiveData registered in executeBindings, is tracked.
        // Any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeColorItems((androidx.lifecycle.LiveData) object, fieldId);
    }

    private boolean onChangeColorItems(androidx.lifecycle.LiveData liveData, int fieldId) {
        // Only field id 0 marks bit 1 dirty and returns true. Returning true tells ViewDataBinding
        // to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
