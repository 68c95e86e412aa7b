/*
 * Binds a filter view model's price and discount item lists to a single RecyclerView. mDirtyFlags
 * records what changed: 0x1 for the discount LiveData, 0x2 for the price LiveData, 0x4 for a new
 * view model and 0x8 for a full invalidate. setViewModel and the LiveData change callbacks set
 * these bits under the lock and lead to a rebind. executeBindings then takes and clears the bits,
 * re-registers observers on the LiveData the current model returns, and passes each list to the
 * RecyclerView through DataBindingAdapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DataBindingAdapters;

import com.evvivan.model.filter.FilterViewModel;

import java.util.ArrayList;

public class FilterPriceDiscountFragmentBindingImpl extends FilterPriceDiscountFragmentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so any binding pass that runs before invalidateAll treats
     * everything as changed.
     */
    private long mDirtyFlags = -1L;

    public FilterPriceDiscountFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the length of the view array that mapBindings fills. Slot 0 holds the
        // RecyclerView given to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterPriceDiscountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields. Index 0 is the discountItems LiveData and
        // index 1 is the priceItems LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[0]
            );
        // Clears the tag the view carried in the layout, now that it has been mapped into the
        // bindings array.
        this.filterRv.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing. Bit 0x8 lies inside both the 0xd and 0xe masks, so this
            // one bit is enough to refresh both lists.
            mDirtyFlags = 8L;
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
        // Only the viewModel id is accepted. Any other id returns false, telling the caller the
        // value was not taken.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new model refreshes the price list and the discount
            // list together.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 for discounts,
        // 1 for prices. A true return tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountItems((LiveData) object, fieldId);
            case 1 :
                return onChangePriceItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscountItems(LiveData viewModelDiscountItems, int fieldId) {
        // LiveData changes are reported with BR._all, so only that field id marks the list dirty.
        // Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceItems(LiveData viewModelPriceItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvivan.model.filter.FilterViewModel mViewModel = this.mViewModel;
        ArrayList viewModelDiscountItemsGetValue = null;
        LiveData viewModelDiscountItems = null;
        ArrayList viewModelPriceItemsGetValue = null;
        LiveData viewModelPriceItems = null;

        // 0xf covers all four bits. When none are set, nothing is read and no adapter is called.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is discount change, new model or full invalidate. Example: flags of 0x2 (only
            // prices changed) give 0x2 & 0xd = 0, so discounts are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (mViewModel != null) {
                    // read viewModel.discountItems
                    viewModelDiscountItems = mViewModel.getDiscountItems();
                }
                // Re-registering on every pass moves the observer to whatever LiveData the current
                // model returns. Passing null when there is no model drops the old observer.
                updateLiveDataRegistration(0, viewModelDiscountItems);


                if (viewModelDiscountItems != null) {
                    // read viewModel.discountItems.getValue()
                    viewModelDiscountItemsGetValue = (ArrayList) viewModelDiscountItems.getValue();
                }
            }
            // 0xe is price change, new model or full invalidate. Example: flags of 0x1 give 0x1 &
            // 0xe = 0, so prices are skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                if (mViewModel != null) {
                    // read viewModel.priceItems
                    viewModelPriceItems = mViewModel.getPriceItems();
                }
                updateLiveDataRegistration(1, viewModelPriceItems);


                if (viewModelPriceItems != null) {
                    // read viewModel.priceItems.getValue()
                    viewModelPriceItemsGetValue = (ArrayList) viewModelPriceItems.getValue();
                }
            }
        }
        // Both adapters target the same RecyclerView. When both masks match, price items are
        // applied before discount items.
        if ((dirtyFlags & 0xeL) != 0) {
            DataBindingAdapters.setFilterPriceItems(this.filterRv, viewModelPriceItems);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            DataBindingAdapters.setFilterDiscountItems(this.filterRv, viewModelDiscountItems);
        }
    }
}
